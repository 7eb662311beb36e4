/*
 * Binds the activity_stories layout. inflate creates the tree, and bind finds headerLayout,
 * inviteBtn, ivBack, recylerHikayeler and storyLinear by id, in that order, and wraps them with
 * the ConstraintLayout root. A lookup that returns null ends the search and becomes a
 * NullPointerException naming that id, so no binding exists with a missing view.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

/** Hikayeler ekranı için ViewBinding. */
public final class ActivityStoriesBinding implements ViewBinding {
  /**
   * Private root returned through getRoot; bind fills it by casting the passed view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final Button inviteBtn;

  @NonNull
  public final ImageView ivBack;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recylerHikayeler;

  @NonNull
  public final LinearLayout storyLinear;

  private ActivityStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerLayout, @NonNull Button inviteBtn, @NonNull ImageView ivBack,
      @NonNull RecyclerView recylerHikayeler, @NonNull LinearLayout storyLinear) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.inviteBtn = inviteBtn;
    this.ivBack = ivBack;
    this.recylerHikayeler = recylerHikayeler;
    this.storyLinear = storyLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's root instead of parent, which is
    // the view bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      Button inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyler_hikayeler;
      RecyclerView recylerHikayeler = ViewBindings.findChildViewById(rootView, id);
      if (recylerHikayeler == null) {
        break missingId;
      }

      id = R.id.storyLinear;
      LinearLayout storyLinear = ViewBindings.findChildViewById(rootView, id);
      if (storyLinear == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast fails with ClassCastException
      // for any other root type.
      return new ActivityStoriesBinding((ConstraintLayout) rootView, headerLayout, inviteBtn,
          ivBack, recylerHikayeler, storyLinear);
    }
    // Here id holds the first id whose lookup returned null, e.g. R.id.iv_back if the header and
    // the button exist but the back icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
