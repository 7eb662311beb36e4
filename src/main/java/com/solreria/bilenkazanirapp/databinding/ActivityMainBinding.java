/*
 * Holds typed references to the views of the activity_main layout so callers reach them through
 * fields instead of repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated tree straight to bind. bind
 * looks up each required child by id in a fixed order. The first lookup that returns null stops
 * construction with a NullPointerException naming that id, so an instance only exists when every
 * field is filled. The object keeps no state beyond its final fields.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable after construction: every field is final and set once by the private constructor,
 * which only bind calls, so a caller never sees a partly filled binding.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blockerOverlay;

  @NonNull
  public final LinearLayout btnDuello;

  @NonNull
  public final LinearLayout btnDuelloSearch;

  @NonNull
  public final LinearLayout btnGorev;

  @NonNull
  public final LinearLayout btnOdulNasilAlinir;

  @NonNull
  public final CardView cvPremium;

  @NonNull
  public final TextView gjoker;

  @NonNull
  public final LinearLayout goOnlines;

  @NonNull
  public final LinearLayout goStats;

  @NonNull
  public final TextView gpuani;

  @NonNull
  public final TextView gsiralama;

  @NonNull
  public final TextView gtip;

  /**
   * Typed as ConstraintLayout here, while ActivityMissionsBinding expects a FrameLayout under the
   * same R.id.headerLayout, so each binding only fits the layout it was written for.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView jokerInfo;

  @NonNull
  public final ImageView leaderInfo;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final CardView linearLayout2;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final ImageView notifyAlertBtn;

  @NonNull
  public final ProgressBar pbCoin;

  /**
   * Uses CircleImageView from the hdodenhof library, so the view under R.id.profilresmi must be
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView profilresmi;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A LinearLayout here, whereas ActivityMissionsOldBinding reads R.id.puanInfo as an ImageView.
   */
  @NonNull
  public final LinearLayout puanInfo;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final ImageView storybtn;

  @NonNull
  public final FrameLayout topbar;

  /**
   * Only stores references; it does no null checks itself and relies on bind having rejected every
   * missing view first.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View blockerOverlay,
      @NonNull LinearLayout btnDuello, @NonNull LinearLayout btnDuelloSearch,
      @NonNull LinearLayout btnGorev, @NonNull LinearLayout btnOdulNasilAlinir,
      @NonNull CardView cvPremium, @NonNull TextView gjoker, @NonNull LinearLayout goOnlines,
      @NonNull LinearLayout goStats, @NonNull TextView gpuani, @NonNull TextView gsiralama,
      @NonNull TextView gtip, @NonNull ConstraintLayout headerLayout, @NonNull ImageView ivBonus,
      @NonNull ImageView ivEmail, @NonNull ImageView ivInstagram, @NonNull ImageView ivLevel,
      @NonNull ImageView ivProfile, @NonNull ImageView ivRanking, @NonNull ImageView jokerInfo,
      @NonNull ImageView leaderInfo, @NonNull TextView levelText,
      @NonNull CardView linearLayout2, @NonNull LinearLayout llLevel,
      @NonNull ImageView notifyAlertBtn, @NonNull ProgressBar pbCoin,
      @NonNull CircleImageView profilresmi, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout puanInfo, @NonNull RecyclerView recyclerViewCategory,
      @NonNull ImageView storybtn, @NonNull FrameLayout topbar) {
    this.rootView = rootView;
    this.blockerOverlay = blockerOverlay;
    this.btnDuello = btnDuello;
    this.btnDuelloSearch = btnDuelloSearch;
    this.btnGorev = btnGorev;
    this.btnOdulNasilAlinir = btnOdulNasilAlinir;
    this.cvPremium = cvPremium;
    this.gjoker = gjoker;
    this.goOnlines = goOnlines;
    this.goStats = goStats;
    this.gpuani = gpuani;
    this.gsiralama = gsiralama;
    this.gtip = gtip;
    this.headerLayout = headerLayout;
    this.ivBonus = ivBonus;
    this.ivEmail = ivEmail;
    this.ivInstagram = ivInstagram;
    this.ivLevel = ivLevel;
    this.ivProfile = ivProfile;
    this.ivRanking = ivRanking;
    this.jokerInfo = jokerInfo;
    this.leaderInfo = leaderInfo;
    this.levelText = levelText;
    this.linearLayout2 = linearLayout2;
    this.llLevel = llLevel;
    this.notifyAlertBtn = notifyAlertBtn;
    this.pbCoin = pbCoin;
    this.profilresmi = profilresmi;
    this.progressBar = progressBar;
    this.puanInfo = puanInfo;
    this.recyclerViewCategory = recyclerViewCategory;
    this.storybtn = storybtn;
    this.topbar = topbar;
  }

  /**
   * Returns the ConstraintLayout that bind received, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root's layout_ attributes get no
   * parent to resolve against; equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since the addView call
   * below dereferences it; with attachToParent false, parent may be null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater never attaches on its own; parent is
    // still passed so the root's layout attributes are resolved against it, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so if bind then throws for a missing view, the root is already
      // in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. Lookups run in the order below,
   * so when several views are missing only the first one checked is reported; with both gjoker and
   * topbar absent the message names gjoker, because it is checked before topbar.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A labeled block used in place of nested ifs: break missingId jumps straight past the closing
    // brace, and the return at its end is the only normal exit.
    missingId: {
      id = R.id.blockerOverlay;
      // The generic result is cast to the declared type of the local variable, so a view of
      // another class under this id throws ClassCastException rather than producing null.
      View blockerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blockerOverlay == null) {
        break missingId;
      }

      id = R.id.btnDuello;
      LinearLayout btnDuello = ViewBindings.findChildViewById(rootView, id);
      if (btnDuello == null) {
        break missingId;
      }

      id = R.id.btnDuelloSearch;
      LinearLayout btnDuelloSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnDuelloSearch == null) {
        break missingId;
      }

      id = R.id.btnGorev;
      LinearLayout btnGorev = ViewBindings.findChildViewById(rootView, id);
      if (btnGorev == null) {
        break missingId;
      }

      id = R.id.btnOdulNasilAlinir;
      LinearLayout btnOdulNasilAlinir = ViewBindings.findChildViewById(rootView, id);
      if (btnOdulNasilAlinir == null) {
        break missingId;
      }

      id = R.id.cv_premium;
      CardView cvPremium = ViewBindings.findChildViewById(rootView, id);
      if (cvPremium == null) {
        break missingId;
      }

      id = R.id.gjoker;
      TextView gjoker = ViewBindings.findChildViewById(rootView, id);
      if (gjoker == null) {
        break missingId;
      }

      id = R.id.goOnlines;
      LinearLayout goOnlines = ViewBindings.findChildViewById(rootView, id);
      if (goOnlines == null) {
        break missingId;
      }

      id = R.id.goStats;
      LinearLayout goStats = ViewBindings.findChildViewById(rootView, id);
      if (goStats == null) {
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

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_bonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_instagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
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

      id = R.id.linearLayout2;
      CardView linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.notifyAlertBtn;
      ImageView notifyAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyAlertBtn == null) {
        break missingId;
      }

      id = R.id.pb_coin;
      ProgressBar pbCoin = ViewBindings.findChildViewById(rootView, id);
      if (pbCoin == null) {
        break missingId;
      }

      id = R.id.profilresmi;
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
      LinearLayout puanInfo = ViewBindings.findChildViewById(rootView, id);
      if (puanInfo == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategory;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.storybtn;
      ImageView storybtn = ViewBindings.findChildViewById(rootView, id);
      if (storybtn == null) {
        break missingId;
      }

      id = R.id.topbar;
      FrameLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast of rootView happens here, after the
      // lookups, so a root that is not a ConstraintLayout fails with ClassCastException only once
      // every child has been found.
      return new ActivityMainBinding((ConstraintLayout) rootView, blockerOverlay, btnDuello,
          btnDuelloSearch, btnGorev, btnOdulNasilAlinir, cvPremium, gjoker, goOnlines, goStats,
          gpuani, gsiralama, gtip, headerLayout, ivBonus, ivEmail, ivInstagram, ivLevel, ivProfile,
          ivRanking, jokerInfo, leaderInfo, levelText, linearLayout2, llLevel, notifyAlertBtn,
          pbCoin, profilresmi, progressBar, puanInfo, recyclerViewCategory, storybtn, topbar);
    }
    // Only reached by a break, so id holds the failed lookup. The message reads like "Missing
    // required view with ID: com.solreria.bilenkazanirapp:id/topbar". An id not present in the
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
