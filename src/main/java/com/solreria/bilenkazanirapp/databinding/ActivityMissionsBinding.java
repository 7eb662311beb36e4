/*
 * Binds the activity_missions layout. inflate creates the tree and passes it to bind, which looks
 * up eight required children by id in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solreria.bilenkazanirapp.R;

public final class ActivityMissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Lottie animation view; bind requires the view under R.id.animation to be LottieAnimationView
   * or a subclass.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final View blockerOverlay;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final TextView headTxt;

  /**
   * FrameLayout in this layout, unlike the ConstraintLayout that the main and old missions
   * bindings expect under the same id.
   */
  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewGorevler;

  /**
   * Stores references only; every argument was already checked non-null in bind.
   */
  private ActivityMissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull View blockerOverlay,
      @NonNull TextView bottomTextView, @NonNull TextView headTxt,
      @NonNull FrameLayout headerLayout, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewGorevler) {
    this.rootView = rootView;
    this.animation = animation;
    this.blockerOverlay = blockerOverlay;
    this.bottomTextView = bottomTextView;
    this.headTxt = headTxt;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.recyclerViewGorevler = recyclerViewGorevler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null unless attachToParent is true, because addView is called on it; inflation
   * itself never attaches, so the view is added at most once.
   */
  @NonNull
  public static ActivityMissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_missions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after an attach, the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMissionsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // break missingId skips to the line after the block with id set to the failing lookup; the
    // return at the end of the block is the only way out when all eight views exist.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.blockerOverlay;
      View blockerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blockerOverlay == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.head_txt;
      TextView headTxt = ViewBindings.findChildViewById(rootView, id);
      if (headTxt == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView_gorevler;
      RecyclerView recyclerViewGorevler = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGorevler == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root that is not a ConstraintLayout
      // is reported as ClassCastException, not as a missing view.
      return new ActivityMissionsBinding((ConstraintLayout) rootView, animation, blockerOverlay,
          bottomTextView, headTxt, headerLayout, ivBack, progressBar, recyclerViewGorevler);
    }
    // For example, a tree lacking iv_back produces a message naming the resource
    // com.solreria.bilenkazanirapp:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
