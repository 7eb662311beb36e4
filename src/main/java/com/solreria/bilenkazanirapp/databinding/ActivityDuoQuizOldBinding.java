/*
 * Binds the child views of the activity_duo_quiz_old layout to typed, non-null fields. Its inflate
 * methods inflate that layout and pass the root to bind, and callers holding an already inflated
 * root can call bind themselves. bind looks up 25 child views one by one, in the same order as the
 * fields and constructor parameters, and builds an instance only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing id. Instances hold only
 * these final references and have no other state.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDuoQuizOldBinding implements ViewBinding {
  /**
   * The root view, typed as ConstraintLayout because bind casts the passed root to that class;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Answer controls come in pairs: each of asikki, bsikki, csikki and dsikki has a matching
   * FrameLayout field with the Frame suffix, and each pair member is looked up separately, so both
   * views of a pair must exist in the layout.
   */
  @NonNull
  public final Button asikki;

  @NonNull
  public final FrameLayout asikkiFrame;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button bsikki;

  @NonNull
  public final FrameLayout bsikkiFrame;

  @NonNull
  public final Button csikki;

  @NonNull
  public final FrameLayout csikkiFrame;

  @NonNull
  public final Button dsikki;

  @NonNull
  public final FrameLayout dsikkiFrame;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Button ileriDuello;

  @NonNull
  public final ImageView kiskirtKayanImage;

  @NonNull
  public final CardView nextCardview;

  @NonNull
  public final CircleImageView profilresmi1;

  @NonNull
  public final CircleImageView profilresmi2;

  @NonNull
  public final CardView questionCardView;

  @NonNull
  public final TextView questionCountPosition;

  @NonNull
  public final LinearLayout rakibinikiskirt;

  @NonNull
  public final ScrollView siklarLinear;

  /**
   * Typed as DonutProgress from the circleprogress library; a view with this id of any other class
   * makes bind fail with ClassCastException.
   */
  @NonNull
  public final DonutProgress sure;

  @NonNull
  public final LinearLayout test5050kullan;

  @NonNull
  public final TextView txtPlayer1Name;

  @NonNull
  public final TextView txtPlayer2Name;

  @NonNull
  public final ImageView vsImage;

  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only caller, and bind passes values it has already null-checked; no
   * check is repeated here.
   */
  private ActivityDuoQuizOldBinding(@NonNull ConstraintLayout rootView, @NonNull Button asikki,
      @NonNull FrameLayout asikkiFrame, @NonNull ImageView backBtn, @NonNull Button bsikki,
      @NonNull FrameLayout bsikkiFrame, @NonNull Button csikki, @NonNull FrameLayout csikkiFrame,
      @NonNull Button dsikki, @NonNull FrameLayout dsikkiFrame,
      @NonNull ConstraintLayout headerLayout, @NonNull Button ileriDuello,
      @NonNull ImageView kiskirtKayanImage, @NonNull CardView nextCardview,
      @NonNull CircleImageView profilresmi1, @NonNull CircleImageView profilresmi2,
      @NonNull CardView questionCardView, @NonNull TextView questionCountPosition,
      @NonNull LinearLayout rakibinikiskirt, @NonNull ScrollView siklarLinear,
      @NonNull DonutProgress sure, @NonNull LinearLayout test5050kullan,
      @NonNull TextView txtPlayer1Name, @NonNull TextView txtPlayer2Name,
      @NonNull ImageView vsImage, @NonNull WebView webview) {
    this.rootView = rootView;
    this.asikki = asikki;
    this.asikkiFrame = asikkiFrame;
    this.backBtn = backBtn;
    this.bsikki = bsikki;
    this.bsikkiFrame = bsikkiFrame;
    this.csikki = csikki;
    this.csikkiFrame = csikkiFrame;
    this.dsikki = dsikki;
    this.dsikkiFrame = dsikkiFrame;
    this.headerLayout = headerLayout;
    this.ileriDuello = ileriDuello;
    this.kiskirtKayanImage = kiskirtKayanImage;
    this.nextCardview = nextCardview;
    this.profilresmi1 = profilresmi1;
    this.profilresmi2 = profilresmi2;
    this.questionCardView = questionCardView;
    this.questionCountPosition = questionCountPosition;
    this.rakibinikiskirt = rakibinikiskirt;
    this.siklarLinear = siklarLinear;
    this.sure = sure;
    this.test5050kullan = test5050kullan;
    this.txtPlayer1Name = txtPlayer1Name;
    this.txtPlayer2Name = txtPlayer2Name;
    this.vsImage = vsImage;
    this.webview = webview;
  }

  /**
   * Returns the root exactly as stored by the constructor, with the narrower ConstraintLayout type
   * that ViewBinding allows an override to declare.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for callers with no parent: the root is inflated without parent layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityDuoQuizOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuoQuizOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_duo_quiz_old, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it
    // directly after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the top of this layout, a ConstraintLayout; a null result from any
   * lookup below means that id is absent under rootView.
   */
  @NonNull
  public static ActivityDuoQuizOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that returns null leaves through this label with id still set to the id just
    // tried, and that id alone decides the error message after the block.
    missingId: {
      id = R.id.asikki;
      // The value returned by findChildViewById is cast to the declared local type, so a wrong
      // view class with a matching id throws here rather than breaking out.
      Button asikki = ViewBindings.findChildViewById(rootView, id);
      if (asikki == null) {
        break missingId;
      }

      id = R.id.asikkiFrame;
      FrameLayout asikkiFrame = ViewBindings.findChildViewById(rootView, id);
      if (asikkiFrame == null) {
        break missingId;
      }

      // Worked case: if asikki and asikkiFrame are both present but back_btn is absent, control
      // leaves the block with id equal to R.id.back_btn, and none of the later lookups, from
      // bsikki onward, are attempted.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bsikki;
      Button bsikki = ViewBindings.findChildViewById(rootView, id);
      if (bsikki == null) {
        break missingId;
      }

      id = R.id.bsikkiFrame;
      FrameLayout bsikkiFrame = ViewBindings.findChildViewById(rootView, id);
      if (bsikkiFrame == null) {
        break missingId;
      }

      id = R.id.csikki;
      Button csikki = ViewBindings.findChildViewById(rootView, id);
      if (csikki == null) {
        break missingId;
      }

      id = R.id.csikkiFrame;
      FrameLayout csikkiFrame = ViewBindings.findChildViewById(rootView, id);
      if (csikkiFrame == null) {
        break missingId;
      }

      id = R.id.dsikki;
      Button dsikki = ViewBindings.findChildViewById(rootView, id);
      if (dsikki == null) {
        break missingId;
      }

      id = R.id.dsikkiFrame;
      FrameLayout dsikkiFrame = ViewBindings.findChildViewById(rootView, id);
      if (dsikkiFrame == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // headerLayout is expected to be a ConstraintLayout in this layout; the lookup fails with
      // ClassCastException if the view with this id is a different class.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ileriDuello;
      Button ileriDuello = ViewBindings.findChildViewById(rootView, id);
      if (ileriDuello == null) {
        break missingId;
      }

      id = R.id.kiskirtKayanImage;
      ImageView kiskirtKayanImage = ViewBindings.findChildViewById(rootView, id);
      if (kiskirtKayanImage == null) {
        break missingId;
      }

      id = R.id.next_cardview;
      CardView nextCardview = ViewBindings.findChildViewById(rootView, id);
      if (nextCardview == null) {
        break missingId;
      }

      id = R.id.profilresmi1;
      CircleImageView profilresmi1 = ViewBindings.findChildViewById(rootView, id);
      if (profilresmi1 == null) {
        break missingId;
      }

      id = R.id.profilresmi2;
      CircleImageView profilresmi2 = ViewBindings.findChildViewById(rootView, id);
      if (profilresmi2 == null) {
        break missingId;
      }

      id = R.id.questionCardView;
      CardView questionCardView = ViewBindings.findChildViewById(rootView, id);
      if (questionCardView == null) {
        break missingId;
      }

      id = R.id.questionCountPosition;
      TextView questionCountPosition = ViewBindings.findChildViewById(rootView, id);
      if (questionCountPosition == null) {
        break missingId;
      }

      id = R.id.rakibinikiskirt;
      LinearLayout rakibinikiskirt = ViewBindings.findChildViewById(rootView, id);
      if (rakibinikiskirt == null) {
        break missingId;
      }

      id = R.id.siklarLinear;
      ScrollView siklarLinear = ViewBindings.findChildViewById(rootView, id);
      if (siklarLinear == null) {
        break missingId;
      }

      id = R.id.sure;
      DonutProgress sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.test5050kullan;
      LinearLayout test5050kullan = ViewBindings.findChildViewById(rootView, id);
      if (test5050kullan == null) {
        break missingId;
      }

      id = R.id.txtPlayer1Name;
      TextView txtPlayer1Name = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayer1Name == null) {
        break missingId;
      }

      id = R.id.txtPlayer2Name;
      TextView txtPlayer2Name = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayer2Name == null) {
        break missingId;
      }

      id = R.id.vs_image;
      ImageView vsImage = ViewBindings.findChildViewById(rootView, id);
      if (vsImage == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all 25 views were found; the root cast assumes a ConstraintLayout and
      // throws ClassCastException if the layout root is anything else.
      return new ActivityDuoQuizOldBinding((ConstraintLayout) rootView, asikki, asikkiFrame,
          backBtn, bsikki, bsikkiFrame, csikki, csikkiFrame, dsikki, dsikkiFrame, headerLayout,
          ileriDuello, kiskirtKayanImage, nextCardview, profilresmi1, profilresmi2,
          questionCardView, questionCountPosition, rakibinikiskirt, siklarLinear, sure,
          test5050kullan, txtPlayer1Name, txtPlayer2Name, vsImage, webview);
    }
    // The numeric id is turned into its resource name so the message reads like id/back_btn for
    // the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never see an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
