/*
 * Binds the activity_premiumsatinal layout to its RelativeLayout root and three children: an
 * ImageView, a ListView and a TextView. inflate creates the view tree from the layout resource,
 * and bind resolves each child by id, so a binding object exists only when the tree matches that
 * layout.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

public final class ActivityPremiumsatinalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hambergericon;

  @NonNull
  public final ListView liste;

  @NonNull
  public final TextView title;

  private ActivityPremiumsatinalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hambergericon, @NonNull ListView liste, @NonNull TextView title) {
    this.rootView = rootView;
    this.hambergericon = hambergericon;
    this.liste = liste;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumsatinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumsatinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards returns the layout root
    // itself, which bind needs; letting the inflater attach would return parent instead.
    View root = inflater.inflate(R.layout.activity_premiumsatinal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumsatinalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A lookup that finds nothing breaks out here, so id names the first absent view among
    // hambergericon, liste and title.
    missingId: {
      id = R.id.hambergericon;
      ImageView hambergericon = ViewBindings.findChildViewById(rootView, id);
      if (hambergericon == null) {
        break missingId;
      }

      id = R.id.liste;
      ListView liste = ViewBindings.findChildViewById(rootView, id);
      if (liste == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; binding a tree with another
      // root type throws ClassCastException.
      return new ActivityPremiumsatinalBinding((RelativeLayout) rootView, hambergericon, liste,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
