/*
 * Inflates or wraps the info_dialog_layout layout, whose only referenced view is its FrameLayout
 * root; both inflate overloads hand the inflated root to bind, which checks it and wraps it.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solreria.bilenkazanirapp.R;

public final class InfoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private InfoDialogLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogLayoutBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so it is checked here; the exception
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new InfoDialogLayoutBinding((FrameLayout) rootView);
  }
}
