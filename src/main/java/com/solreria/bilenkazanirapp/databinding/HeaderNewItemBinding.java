/*
 * Binds header_new_item, a layout whose root is a TextView, so bind looks nothing up and stores
 * that one view as both root and categoryName.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solreria.bilenkazanirapp.R;

import java.util.Objects;

/**
 * Header metni için ViewBinding.
 */
public final class HeaderNewItemBinding implements ViewBinding {

  private final TextView rootView;

  /**
   * Same object as rootView, so setting text on it changes the root itself.
   */
  public final TextView categoryName;

  private HeaderNewItemBinding(TextView rootView, TextView categoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static HeaderNewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeaderNewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
          boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeaderNewItemBinding bind(View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView, before the
    // cast; a root that is not a TextView then fails with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    TextView categoryName = (TextView) rootView;
    return new HeaderNewItemBinding(categoryName, categoryName);
  }
}
