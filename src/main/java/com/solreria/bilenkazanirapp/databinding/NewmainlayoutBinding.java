/*
 * Binds the views of the newmainlayout layout resource to typed final fields, so callers can reach
 * its thirty required child views without doing their own lookups. The two inflate methods build
 * the view tree from R.layout.newmainlayout and hand it to bind. bind can also be called directly
 * on a tree that was inflated elsewhere. It looks up each child by id beneath the root, stops at
 * the first one it cannot find and throws, and otherwise passes every view to the private
 * constructor. The binding object holds no state beyond these references.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Instances come only from bind, because the constructor is private. Each public field can be
 * marked non-null because bind refuses to build the object while any lookup has come back null.
 */
public final class NewmainlayoutBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot. bind casts the view it is given to
   * ConstraintLayout, so binding a tree whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout animLay;

  @NonNull
  public final ImageView backBtn;

  /**
   * Declared as plain View, so its lookup only requires that some view carries the id, whatever
   * its class.
   */
  @NonNull
  public final View blockerOverlay;

  @NonNull
  public final SmoothBottomBar bottom;

  @NonNull
  public final LinearLayout btnDuello;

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

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView jokerInfo;

  @NonNull
  public final ImageView leaderInfo;

  @NonNull
  public final TextView levelText;

  /**
   * Typed as CardView. The assignment in bind casts the found view to CardView, so the view with
   * this id must be a CardView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final LinearLayout listegrid;

  @NonNull
  public final NestedScrollView listegridNested;

  @NonNull
  public final ImageView notifyAlertBtn;

  @NonNull
  public final LinearLayout odulAlLinear;

  @NonNull
  public final ImageView premiumBtn;

  @NonNull
  public final CircleImageView profilresmi;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView puanInfo;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final CardView rndButton;

  @NonNull
  public final ImageView storybtn;

  @NonNull
  public final TextView txtduello;

  @NonNull
  public final TextView txtodulal;

  @NonNull
  public final TextView txtrandomduello;

  /**
   * Takes the root plus all thirty children, in the same order as the fields, and only stores
   * them. bind runs every null check before calling this, so none of the arguments can be null.
   */
  private NewmainlayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout animLay,
      @NonNull ImageView backBtn, @NonNull View blockerOverlay, @NonNull SmoothBottomBar bottom,
      @NonNull LinearLayout btnDuello, @NonNull TextView gjoker, @NonNull LinearLayout goOnlines,
      @NonNull LinearLayout goStats, @NonNull TextView gpuani, @NonNull TextView gsiralama,
      @NonNull TextView gtip, @NonNull ConstraintLayout headerLayout, @NonNull ImageView jokerInfo,
      @NonNull ImageView leaderInfo, @NonNull TextView levelText, @NonNull CardView linearLayout,
      @NonNull LinearLayout listegrid, @NonNull NestedScrollView listegridNested,
      @NonNull ImageView notifyAlertBtn, @NonNull LinearLayout odulAlLinear,
      @NonNull ImageView premiumBtn, @NonNull CircleImageView profilresmi,
      @NonNull ProgressBar progressBar, @NonNull ImageView puanInfo,
      @NonNull RecyclerView recyclerViewCategory, @NonNull CardView rndButton,
      @NonNull ImageView storybtn, @NonNull TextView txtduello, @NonNull TextView txtodulal,
      @NonNull TextView txtrandomduello) {
    this.rootView = rootView;
    this.animLay = animLay;
    this.backBtn = backBtn;
    this.blockerOverlay = blockerOverlay;
    this.bottom = bottom;
    this.btnDuello = btnDuello;
    this.gjoker = gjoker;
    this.goOnlines = goOnlines;
    this.goStats = goStats;
    this.gpuani = gpuani;
    this.gsiralama = gsiralama;
    this.gtip = gtip;
    this.headerLayout = headerLayout;
    this.jokerInfo = jokerInfo;
    this.leaderInfo = leaderInfo;
    this.levelText = levelText;
    this.linearLayout = linearLayout;
    this.listegrid = listegrid;
    this.listegridNested = listegridNested;
    this.notifyAlertBtn = notifyAlertBtn;
    this.odulAlLinear = odulAlLinear;
    this.premiumBtn = premiumBtn;
    this.profilresmi = profilresmi;
    this.progressBar = progressBar;
    this.puanInfo = puanInfo;
    this.recyclerViewCategory = recyclerViewCategory;
    this.rndButton = rndButton;
    this.storybtn = storybtn;
    this.txtduello = txtduello;
    this.txtodulal = txtodulal;
    this.txtrandomduello = txtrandomduello;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewmainlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewmainlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to create matching layout
    // params. Attaching, when requested, is done separately by the addView below, and the new root
    // is bound either way.
    View root = inflater.inflate(R.layout.newmainlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewmainlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that failed.
    // Lookups run in this fixed order, and only the first absent view is reported. For example, if
    // animLay is found but back_btn is not, the block exits at the second check with id equal to
    // R.id.back_btn, and no later id is searched.
    missingId: {
      id = R.id.animLay;
      LinearLayout animLay = ViewBindings.findChildViewById(rootView, id);
      if (animLay == null) {
        break missingId;
      }

      // The id is spelled back_btn while the field is backBtn, so search the layout XML for the
      // underscore form.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.blockerOverlay;
      View blockerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blockerOverlay == null) {
        break missingId;
      }

      id = R.id.bottom;
      SmoothBottomBar bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnDuello;
      LinearLayout btnDuello = ViewBindings.findChildViewById(rootView, id);
      if (btnDuello == null) {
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

      id = R.id.linearLayout;
      CardView linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.listegrid;
      LinearLayout listegrid = ViewBindings.findChildViewById(rootView, id);
      if (listegrid == null) {
        break missingId;
      }

      id = R.id.listegridNested;
      NestedScrollView listegridNested = ViewBindings.findChildViewById(rootView, id);
      if (listegridNested == null) {
        break missingId;
      }

      id = R.id.notifyAlertBtn;
      ImageView notifyAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyAlertBtn == null) {
        break missingId;
      }

      id = R.id.odulAlLinear;
      LinearLayout odulAlLinear = ViewBindings.findChildViewById(rootView, id);
      if (odulAlLinear == null) {
        break missingId;
      }

      id = R.id.premiumBtn;
      ImageView premiumBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumBtn == null) {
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
      ImageView puanInfo = ViewBindings.findChildViewById(rootView, id);
      if (puanInfo == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategory;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.rndButton;
      CardView rndButton = ViewBindings.findChildViewById(rootView, id);
      if (rndButton == null) {
        break missingId;
      }

      id = R.id.storybtn;
      ImageView storybtn = ViewBindings.findChildViewById(rootView, id);
      if (storybtn == null) {
        break missingId;
      }

      id = R.id.txtduello;
      TextView txtduello = ViewBindings.findChildViewById(rootView, id);
      if (txtduello == null) {
        break missingId;
      }

      id = R.id.txtodulal;
      TextView txtodulal = ViewBindings.findChildViewById(rootView, id);
      if (txtodulal == null) {
        break missingId;
      }

      id = R.id.txtrandomduello;
      TextView txtrandomduello = ViewBindings.findChildViewById(rootView, id);
      if (txtrandomduello == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views. The cast of rootView happens here,
      // after the lookups, so a wrong root type surfaces only once every id has been found.
      return new NewmainlayoutBinding((ConstraintLayout) rootView, animLay, backBtn,
          blockerOverlay, bottom, btnDuello, gjoker, goOnlines, goStats, gpuani, gsiralama, gtip,
          headerLayout, jokerInfo, leaderInfo, levelText, linearLayout, listegrid, listegridNested,
          notifyAlertBtn, odulAlLinear, premiumBtn, profilresmi, progressBar, puanInfo,
          recyclerViewCategory, rndButton, storybtn, txtduello, txtodulal, txtrandomduello);
    }
    // getResourceName turns the stored int back into a readable name of the form package:id/entry,
    // which in the example above ends in id/back_btn. The failure is reported as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
