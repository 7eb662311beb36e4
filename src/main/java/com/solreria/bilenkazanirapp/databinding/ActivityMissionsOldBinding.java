/*
 * Binds the activity_missions_old layout, which has most of the views of activity_missions plus
 * several text and image views whose ids also appear in activity_main. The two inflate methods
 * build the tree and hand it to bind. bind checks seventeen required ids in a fixed order and
 * builds the binding only when all are present; otherwise it throws for the first missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and non-null once bind returns; the private constructor is reachable only
 * through bind.
 */
public final class ActivityMissionsOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Bound from R.id.back_btn, whereas ActivityMissionsBinding reads its back ImageView from
   * R.id.iv_back.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View blockerOverlay;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final TextView gjoker;

  @NonNull
  public final TextView gpuani;

  @NonNull
  public final TextView gsiralama;

  @NonNull
  public final TextView gtip;

  @NonNull
  public final TextView headTxt;

  /**
   * ConstraintLayout, matching the main binding but not ActivityMissionsBinding, whose
   * headerLayout is a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView jokerInfo;

  @NonNull
  public final ImageView leaderInfo;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final CircleImageView profilresmi;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * An ImageView here but a LinearLayout in ActivityMainBinding under the same id, so a view of
   * the wrong class fails in bind with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ImageView puanInfo;

  @NonNull
  public final RecyclerView recyclerViewGorevler;

  /**
   * Pure assignment; bind has already checked that each argument is present.
   */
  private ActivityMissionsOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ImageView backBtn,
      @NonNull View blockerOverlay, @NonNull TextView bottomTextView, @NonNull TextView gjoker,
      @NonNull TextView gpuani, @NonNull TextView gsiralama, @NonNull TextView gtip,
      @NonNull TextView headTxt, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView jokerInfo, @NonNull ImageView leaderInfo, @NonNull TextView levelText,
      @NonNull CircleImageView profilresmi, @NonNull ProgressBar progressBar,
      @NonNull ImageView puanInfo, @NonNull RecyclerView recyclerViewGorevler) {
    this.rootView = rootView;
    this.animation = animation;
    this.backBtn = backBtn;
    this.blockerOverlay = blockerOverlay;
    this.bottomTextView = bottomTextView;
    this.gjoker = gjoker;
    this.gpuani = gpuani;
    this.gsiralama = gsiralama;
    this.gtip = gtip;
    this.headTxt = headTxt;
    this.headerLayout = headerLayout;
    this.jokerInfo = jokerInfo;
    this.leaderInfo = leaderInfo;
    this.levelText = levelText;
    this.profilresmi = profilresmi;
    this.progressBar = progressBar;
    this.puanInfo = puanInfo;
    this.recyclerViewGorevler = recyclerViewGorevler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityMissionsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityMissionsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the attach below happens only once and only when
    // asked; parent still informs the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_missions_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree. With several views absent, only the first in this order is
   * reported: a tree missing both gjoker and puanInfo fails on gjoker, the fifth lookup.
   */
  @NonNull
  public static ActivityMissionsOldBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The labeled block lets every failed lookup leave through break missingId, and the return at
    // its end is the only normal exit.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.blockerOverlay;
      // blockerOverlay is typed as plain View, so any view class under this id passes; the other
      // lookups also require their declared class.
      View blockerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blockerOverlay == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.gjoker;
      TextView gjoker = ViewBindings.findChildViewById(rootView, id);
      if (gjoker == null) {
        break missingId;
      }

      id = R.id.gpuani;
      TextView gpuani = ViewBindings.findChildViewById(rootView, id);
      if (gpuani == null) {
        break missingId;
      }

      id = R.id.gsiralama;
      TextView gsiralama = ViewBindings.findChildViewById(rootView, id);
      if (gsiralama == null) {
        break missingId;
      }

      id = R.id.gtip;
      TextView gtip = ViewBindings.findChildViewById(rootView, id);
      if (gtip == null) {
        break missingId;
      }

      id = R.id.head_txt;
      TextView headTxt = ViewBindings.findChildViewById(rootView, id);
      if (headTxt == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.jokerInfo;
      ImageView jokerInfo = ViewBindings.findChildViewById(rootView, id);
      if (jokerInfo == null) {
        break missingId;
      }

      id = R.id.leaderInfo;
      ImageView leaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (leaderInfo == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.profilresmi;
      // Must be a CircleImageView or subclass; any other class under R.id.profilresmi throws
      // ClassCastException on this assignment.
      CircleImageView profilresmi = ViewBindings.findChildViewById(rootView, id);
      if (profilresmi == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.puanInfo;
      ImageView puanInfo = ViewBindings.findChildViewById(rootView, id);
      if (puanInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView_gorevler;
      RecyclerView recyclerViewGorevler = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGorevler == null) {
        break missingId;
      }

      // Runs only after all 17 lookups found a view; the cast of rootView here throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMissionsOldBinding((ConstraintLayout) rootView, animation, backBtn,
          blockerOverlay, bottomTextView, gjoker, gpuani, gsiralama, gtip, headTxt, headerLayout,
          jokerInfo, leaderInfo, levelText, profilresmi, progressBar, puanInfo,
          recyclerViewGorevler);
    }
    // id still holds the lookup that broke out of the block. The text is built from the resource
    // name, for example "com.solreria.bilenkazanirapp:id/back_btn", not from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so the inflate methods pass it on to their
    // caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
