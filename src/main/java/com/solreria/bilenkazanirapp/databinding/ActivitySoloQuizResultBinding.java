/*
 * Gives typed access to fifteen child views of the activity_solo_quiz_result layout, whose root is
 * a ConstraintLayout. The inflate overloads build the tree without attaching it and pass the root
 * to bind. bind searches each required id in a fixed order and constructs the object only when
 * none is missing. On failure it throws NullPointerException naming the first absent view. The
 * resulting fields are final and non-null, so holders can read them without checks.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

public final class ActivitySoloQuizResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bc;

  @NonNull
  public final TextView cs;

  @NonNull
  public final TextView dogru;

  @NonNull
  public final TextView gby;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final TextView kattitle;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView mesaj;

  @NonNull
  public final TextView ss;

  @NonNull
  public final TextView tds;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toplamsure;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tys;

  @NonNull
  public final TextView yanlis;

  /**
   * Private, so bind is the only caller, and it supplies the fifteen views in the same order it
   * searched for them.
   */
  private ActivitySoloQuizResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bc,
      @NonNull TextView cs, @NonNull TextView dogru, @NonNull TextView gby,
      @NonNull FrameLayout headerLayout, @NonNull TextView kattitle, @NonNull LinearLayout linear,
      @NonNull TextView mesaj, @NonNull TextView ss, @NonNull TextView tds, @NonNull TextView title,
      @NonNull TextView toplamsure, @NonNull TextView tvBack, @NonNull TextView tys,
      @NonNull TextView yanlis) {
    this.rootView = rootView;
    this.bc = bc;
    this.cs = cs;
    this.dogru = dogru;
    this.gby = gby;
    this.headerLayout = headerLayout;
    this.kattitle = kattitle;
    this.linear = linear;
    this.mesaj = mesaj;
    this.ss = ss;
    this.tds = tds;
    this.title = title;
    this.toplamsure = toplamsure;
    this.tvBack = tvBack;
    this.tys = tys;
    this.yanlis = yanlis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoloQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoloQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so this returns the layout root rather than parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_solo_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoloQuizResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so the break exits with the first missing one. For
    // example, if bc through gby are present but headerLayout is absent, id ends as
    // R.id.headerLayout and the ten later views are not searched.
    missingId: {
      id = R.id.bc;
      TextView bc = ViewBindings.findChildViewById(rootView, id);
      if (bc == null) {
        break missingId;
      }

      id = R.id.cs;
      TextView cs = ViewBindings.findChildViewById(rootView, id);
      if (cs == null) {
        break missingId;
      }

      id = R.id.dogru;
      TextView dogru = ViewBindings.findChildViewById(rootView, id);
      if (dogru == null) {
        break missingId;
      }

      id = R.id.gby;
      TextView gby = ViewBindings.findChildViewById(rootView, id);
      if (gby == null) {
        break missingId;
      }

      // The search covers only the children of this rootView, so a view with the same id in
      // another tree does not satisfy this step.
      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.kattitle;
      TextView kattitle = ViewBindings.findChildViewById(rootView, id);
      if (kattitle == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.mesaj;
      TextView mesaj = ViewBindings.findChildViewById(rootView, id);
      if (mesaj == null) {
        break missingId;
      }

      id = R.id.ss;
      TextView ss = ViewBindings.findChildViewById(rootView, id);
      if (ss == null) {
        break missingId;
      }

      id = R.id.tds;
      TextView tds = ViewBindings.findChildViewById(rootView, id);
      if (tds == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toplamsure;
      TextView toplamsure = ViewBindings.findChildViewById(rootView, id);
      if (toplamsure == null) {
        break missingId;
      }

      // The field is tvBack but the searched id is R.id.tv_back, so an error for this view names
      // tv_back.
      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tys;
      TextView tys = ViewBindings.findChildViewById(rootView, id);
      if (tys == null) {
        break missingId;
      }

      id = R.id.yanlis;
      TextView yanlis = ViewBindings.findChildViewById(rootView, id);
      if (yanlis == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeed. The cast throws ClassCastException when
      // the root is not a ConstraintLayout.
      return new ActivitySoloQuizResultBinding((ConstraintLayout) rootView, bc, cs, dogru, gby,
          headerLayout, kattitle, linear, mesaj, ss, tds, title, toplamsure, tvBack, tys, yanlis);
    }
    // Converts the numeric id into its package:type/entry name, so the message reads, for
    // instance, id/yanlis instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
