/*
 * Binds the gorev_item layout, a CardView root holding three TextViews, an icon and a ProgressBar.
 * bind looks up gorevDescription, gorevTitle, img_icon, pb_mission and tv_pb_mission in that order
 * and builds the binding only if all five are found. The first missing one is reported by resource
 * name in a NullPointerException.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

/** Görev öğesi için ViewBinding. */
public final class GorevItemBinding implements ViewBinding {
  /**
   * CardView root, so the layout's top element must be a CardView for bind's cast to succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView gorevDescription;

  @NonNull
  public final TextView gorevTitle;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Bound as found; its max and progress values are left as the layout defines them.
   */
  @NonNull
  public final ProgressBar pbMission;

  @NonNull
  public final TextView tvPbMission;

  private GorevItemBinding(@NonNull CardView rootView, @NonNull TextView gorevDescription,
      @NonNull TextView gorevTitle, @NonNull ImageView imgIcon, @NonNull ProgressBar pbMission,
      @NonNull TextView tvPbMission) {
    this.rootView = rootView;
    this.gorevDescription = gorevDescription;
    this.gorevTitle = gorevTitle;
    this.imgIcon = imgIcon;
    this.pbMission = pbMission;
    this.tvPbMission = tvPbMission;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GorevItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GorevItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the CardView itself; if attachToParent is set, it
    // is added to parent afterwards.
    View root = inflater.inflate(R.layout.gorev_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GorevItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gorevDescription;
      TextView gorevDescription = ViewBindings.findChildViewById(rootView, id);
      if (gorevDescription == null) {
        break missingId;
      }

      id = R.id.gorevTitle;
      TextView gorevTitle = ViewBindings.findChildViewById(rootView, id);
      if (gorevTitle == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Lookups run in field order; with the title and icon present but pb_mission missing, the
      // block is left with id equal to R.id.pb_mission, and tv_pb_mission is never searched.
      id = R.id.pb_mission;
      ProgressBar pbMission = ViewBindings.findChildViewById(rootView, id);
      if (pbMission == null) {
        break missingId;
      }

      id = R.id.tv_pb_mission;
      TextView tvPbMission = ViewBindings.findChildViewById(rootView, id);
      if (tvPbMission == null) {
        break missingId;
      }

      return new GorevItemBinding((CardView) rootView, gorevDescription, gorevTitle, imgIcon,
          pbMission, tvPbMission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
