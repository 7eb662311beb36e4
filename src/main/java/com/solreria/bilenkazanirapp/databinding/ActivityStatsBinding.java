/*
 * Binds the views of the activity_stats layout to typed fields, so callers reach them without
 * their own findViewById calls. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up fifteen child views by id in a fixed order and builds the object only when
 * every one is found. The first id that cannot be found stops the search and is named in a
 * NullPointerException. All fields are final and set once in the private constructor, so a binding
 * always holds the views of the single tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

/** Stats ekranı için ViewBinding. */
public final class ActivityStatsBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed only through getRoot; the cast in bind requires the
   * inflated root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and hold exactly what bind found, so a caller may use them
   * without null checks.
   */
  @NonNull
  public final View blockerOverlay;

  @NonNull
  public final TextView dailyPointText;

  @NonNull
  public final TextView dogru;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView puanInfo;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView tarih;

  @NonNull
  public final TextView testAdi;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalDs;

  @NonNull
  public final TextView totalSoru;

  @NonNull
  public final TextView totalYs;

  @NonNull
  public final TextView yanlis;

  private ActivityStatsBinding(@NonNull ConstraintLayout rootView, @NonNull View blockerOverlay,
      @NonNull TextView dailyPointText, @NonNull TextView dogru, @NonNull FrameLayout headerLayout,
      @NonNull ImageView ivBack, @NonNull ProgressBar progressBar, @NonNull ImageView puanInfo,
      @NonNull TextView rate, @NonNull TextView tarih, @NonNull TextView testAdi,
      @NonNull TextView title, @NonNull TextView totalDs, @NonNull TextView totalSoru,
      @NonNull TextView totalYs, @NonNull TextView yanlis) {
    this.rootView = rootView;
    this.blockerOverlay = blockerOverlay;
    this.dailyPointText = dailyPointText;
    this.dogru = dogru;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.puanInfo = puanInfo;
    this.rate = rate;
    this.tarih = tarih;
    this.testAdi = testAdi;
    this.title = title;
    this.totalDs = totalDs;
    this.totalSoru = totalSoru;
    this.totalYs = totalYs;
    this.yanlis = yanlis;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, so bind always receives the tree it expects; the parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_stats, parent, false);
    // Attaching is done by hand after inflation, so the returned binding's root is the child that
    // was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree as well as on one from inflate, and creates no binding
   * unless every lookup succeeds.
   */
  @NonNull
  public static ActivityStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; for
    // example, if tarih is absent the search stops right after rate and the error names tarih.
    missingId: {
      id = R.id.blockerOverlay;
      // findChildViewById searches the views below rootView and does not match the root itself.
      View blockerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blockerOverlay == null) {
        break missingId;
      }

      id = R.id.dailyPointText;
      TextView dailyPointText = ViewBindings.findChildViewById(rootView, id);
      if (dailyPointText == null) {
        break missingId;
      }

      id = R.id.dogru;
      TextView dogru = ViewBindings.findChildViewById(rootView, id);
      if (dogru == null) {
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

      id = R.id.puanInfo;
      ImageView puanInfo = ViewBindings.findChildViewById(rootView, id);
      if (puanInfo == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.tarih;
      TextView tarih = ViewBindings.findChildViewById(rootView, id);
      if (tarih == null) {
        break missingId;
      }

      id = R.id.testAdi;
      TextView testAdi = ViewBindings.findChildViewById(rootView, id);
      if (testAdi == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalDs;
      TextView totalDs = ViewBindings.findChildViewById(rootView, id);
      if (totalDs == null) {
        break missingId;
      }

      id = R.id.totalSoru;
      TextView totalSoru = ViewBindings.findChildViewById(rootView, id);
      if (totalSoru == null) {
        break missingId;
      }

      id = R.id.totalYs;
      TextView totalYs = ViewBindings.findChildViewById(rootView, id);
      if (totalYs == null) {
        break missingId;
      }

      id = R.id.yanlis;
      TextView yanlis = ViewBindings.findChildViewById(rootView, id);
      if (yanlis == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // all children were found.
      return new ActivityStatsBinding((ConstraintLayout) rootView, blockerOverlay, dailyPointText,
          dogru, headerLayout, ivBack, progressBar, puanInfo, rate, tarih, testAdi, title, totalDs,
          totalSoru, totalYs, yanlis);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // names the view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
