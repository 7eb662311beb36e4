/*
 * Binds the gorev_item_unfnish layout: a ConstraintLayout root with an inner ConstraintLayout box,
 * two TextViews, an icon and a DonutProgress from the circleprogress library. bind finds box,
 * gorevDescription, gorevTitle, img_icon and progress_time by id in that order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.solreria.bilenkazanirapp.R;

/** Tamamlanmamış görev öğesi için ViewBinding. */
public final class GorevItemUnfnishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The inner box is looked up by id below the root, so it is a different view from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final TextView gorevDescription;

  @NonNull
  public final TextView gorevTitle;

  @NonNull
  public final ImageView imgIcon;

  /**
   * findChildViewById's generic result is cast on assignment, so a view with this id but of
   * another class fails with ClassCastException.
   */
  @NonNull
  public final DonutProgress progressTime;

  private GorevItemUnfnishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout box, @NonNull TextView gorevDescription,
      @NonNull TextView gorevTitle, @NonNull ImageView imgIcon,
      @NonNull DonutProgress progressTime) {
    this.rootView = rootView;
    this.box = box;
    this.gorevDescription = gorevDescription;
    this.gorevTitle = gorevTitle;
    this.imgIcon = imgIcon;
    this.progressTime = progressTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GorevItemUnfnishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GorevItemUnfnishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root for bind; attaching, when asked, is done
    // with addView afterwards.
    View root = inflater.inflate(R.layout.gorev_item_unfnish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GorevItemUnfnishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box;
      ConstraintLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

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

      id = R.id.progress_time;
      DonutProgress progressTime = ViewBindings.findChildViewById(rootView, id);
      if (progressTime == null) {
        break missingId;
      }

      return new GorevItemUnfnishBinding((ConstraintLayout) rootView, box, gorevDescription,
          gorevTitle, imgIcon, progressTime);
    }
    // If only progress_time is missing, id here is R.id.progress_time and the message ends in its
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
