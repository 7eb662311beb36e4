/*
 * Inflates or wraps kiskirtlayout, a CardView root holding five ImageViews with IDs kiskirt1
 * through kiskirt5, each exposed as a public final field. bind checks them in numeric order and
 * builds the holder only when all five are present. Otherwise it throws with the resource name of
 * the first one not found.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

public final class KiskirtlayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed to CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView kiskirt1;

  @NonNull
  public final ImageView kiskirt2;

  @NonNull
  public final ImageView kiskirt3;

  @NonNull
  public final ImageView kiskirt4;

  @NonNull
  public final ImageView kiskirt5;

  private KiskirtlayoutBinding(@NonNull CardView rootView, @NonNull ImageView kiskirt1,
      @NonNull ImageView kiskirt2, @NonNull ImageView kiskirt3, @NonNull ImageView kiskirt4,
      @NonNull ImageView kiskirt5) {
    this.rootView = rootView;
    this.kiskirt1 = kiskirt1;
    this.kiskirt2 = kiskirt2;
    this.kiskirt3 = kiskirt3;
    this.kiskirt4 = kiskirt4;
    this.kiskirt5 = kiskirt5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KiskirtlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KiskirtlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params built from the
    // parent while returning the layout root itself; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.kiskirtlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KiskirtlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one goes into the error.
    int id;
    missingId: {
      // If kiskirt3 and kiskirt5 are both absent, the lookups stop at kiskirt3 and id keeps
      // R.id.kiskirt3 after the break; kiskirt4 and kiskirt5 are never searched.
      id = R.id.kiskirt1;
      ImageView kiskirt1 = ViewBindings.findChildViewById(rootView, id);
      if (kiskirt1 == null) {
        break missingId;
      }

      id = R.id.kiskirt2;
      ImageView kiskirt2 = ViewBindings.findChildViewById(rootView, id);
      if (kiskirt2 == null) {
        break missingId;
      }

      id = R.id.kiskirt3;
      ImageView kiskirt3 = ViewBindings.findChildViewById(rootView, id);
      if (kiskirt3 == null) {
        break missingId;
      }

      id = R.id.kiskirt4;
      ImageView kiskirt4 = ViewBindings.findChildViewById(rootView, id);
      if (kiskirt4 == null) {
        break missingId;
      }

      id = R.id.kiskirt5;
      ImageView kiskirt5 = ViewBindings.findChildViewById(rootView, id);
      if (kiskirt5 == null) {
        break missingId;
      }

      // Fails with ClassCastException when the layout's root is not a CardView.
      return new KiskirtlayoutBinding((CardView) rootView, kiskirt1, kiskirt2, kiskirt3, kiskirt4,
          kiskirt5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
