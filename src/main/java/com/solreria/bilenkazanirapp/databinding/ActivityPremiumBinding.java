/*
 * Binds the activity_premium layout, whose root is a RelativeLayout, to three typed final fields:
 * a Button, a LinearLayout and an appcompat Toolbar. Both inflate overloads funnel into bind,
 * which finds each required child by id. It builds the binding only when all three are present and
 * otherwise throws with the missing id's resource name.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final LinearLayout species;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPremiumBinding(@NonNull RelativeLayout rootView, @NonNull Button buyBtn,
      @NonNull LinearLayout species, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.species = species;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and parent only supplies layout params. The
    // explicit addView below is the single place the root is attached, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run in the order buyBtn, species, toolbar; if several are absent, only the first of
    // them is reported.
    missingId: {
      id = R.id.buyBtn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.species;
      LinearLayout species = ViewBindings.findChildViewById(rootView, id);
      if (species == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPremiumBinding((RelativeLayout) rootView, buyBtn, species, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so a missing toolbar is reported
    // ending in id/toolbar rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
