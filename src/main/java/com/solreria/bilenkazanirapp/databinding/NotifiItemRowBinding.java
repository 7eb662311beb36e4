/*
 * Binds the three required child views of the notifi_item_row layout, whose root is a
 * LinearLayout, to final fields. inflate builds the tree from R.layout.notifi_item_row and passes
 * it to bind. bind finds deneme, subtitle and title by id in that order, throws naming the first
 * one that is absent, and otherwise builds the binding.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

public final class NotifiItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deneme;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private NotifiItemRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deneme,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.deneme = deneme;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifiItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifiItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent inflate reaches here with parent null and attachToParent false, so addView is
    // skipped. A caller that passes true must also pass a parent.
    View root = inflater.inflate(R.layout.notifi_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifiItemRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the lookup in progress. With deneme present and subtitle absent, the break
    // leaves id at R.id.subtitle, and title is never searched.
    missingId: {
      id = R.id.deneme;
      LinearLayout deneme = ViewBindings.findChildViewById(rootView, id);
      if (deneme == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or this cast throws ClassCastException.
      return new NotifiItemRowBinding((LinearLayout) rootView, deneme, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
