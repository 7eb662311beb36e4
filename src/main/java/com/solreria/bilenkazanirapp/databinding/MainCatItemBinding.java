/*
 * Inflates or wraps main_cat_item, keeping its LinearLayout root with a SmartImageView and a
 * TextView found by ID. bind is the only route to an instance, reached directly or from either
 * inflate overload.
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

import com.loopj.android.image.SmartImageView;
import com.solreria.bilenkazanirapp.R;

public final class MainCatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartImageView img;

  @NonNull
  public final TextView title;

  private MainCatItemBinding(@NonNull LinearLayout rootView, @NonNull SmartImageView img,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCatItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one goes into the error.
    int id;
    missingId: {
      // If img is missing, the message names img even when title is missing too, because the block
      // breaks before title is searched.
      id = R.id.img;
      SmartImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MainCatItemBinding((LinearLayout) rootView, img, title);
    }
    // getResourceName throws NotFoundException instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
