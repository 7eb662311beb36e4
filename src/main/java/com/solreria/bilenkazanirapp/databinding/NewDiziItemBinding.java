/*
 * Inflates or wraps new_dizi_item, a ConstraintLayout root holding a CardView, an ImageView and a
 * TextView, each exposed as a public final field. Both inflate overloads finish in bind. bind
 * finds cardview, categoryImage and categoryTitle in that order and either builds the holder or
 * throws with the name of the first absent ID.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

public final class NewDiziItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryTitle;

  private NewDiziItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView categoryImage, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDiziItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDiziItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params built from the
    // parent while returning the layout root itself; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.new_dizi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDiziItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one goes into the error.
    int id;
    missingId: {
      // All three lookups start from rootView, so they succeed whether categoryImage and
      // categoryTitle sit inside cardview or beside it.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout's root is not a ConstraintLayout.
      return new NewDiziItemBinding((ConstraintLayout) rootView, cardview, categoryImage,
          categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
