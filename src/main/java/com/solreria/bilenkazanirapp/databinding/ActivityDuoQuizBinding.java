/*
 * Binds the child views of the activity_duo_quiz layout to typed, non-null fields so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * inflate methods or hands an already inflated root to bind; both paths end in bind. bind looks up
 * all 23 child views by id in a fixed order and only then calls the private constructor. If any
 * one id is absent it throws instead of returning a partly filled object, so every field of an
 * instance is set once and is never null.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;
import com.solreria.bilenkazanirapp.views.AnswerButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDuoQuizBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout; it stays private and is exposed only through getRoot,
   * while the child views below are public final fields that callers read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is final and marked non-null because bind, the only place an instance is
   * built, stops as soon as any lookup returns null.
   */
  @NonNull
  public final AnswerButton answerA;

  @NonNull
  public final AnswerButton answerB;

  @NonNull
  public final AnswerButton answerC;

  @NonNull
  public final AnswerButton answerD;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView gjoker;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView jokerInfo;

  @NonNull
  public final ImageView kiskirtKayanImage;

  @NonNull
  public final ProgressBar pbNext;

  @NonNull
  public final ProgressBar pbTimer;

  @NonNull
  public final CircleImageView profilresmi1;

  @NonNull
  public final CircleImageView profilresmi2;

  @NonNull
  public final CardView questionCardView;

  @NonNull
  public final LinearLayout rakibinikiskirt;

  @NonNull
  public final ScrollView siklarLinear;

  @NonNull
  public final LinearLayout test5050kullan;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView txtPlayer1Name;

  @NonNull
  public final TextView txtPlayer2Name;

  @NonNull
  public final ImageView vsImage;

  @NonNull
  public final WebView webview;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; the constructor itself only stores the references.
   */
  private ActivityDuoQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerButton answerA, @NonNull AnswerButton answerB, @NonNull AnswerButton answerC,
      @NonNull AnswerButton answerD, @NonNull ImageView backBtn, @NonNull TextView gjoker,
      @NonNull FrameLayout headerLayout, @NonNull ImageView jokerInfo,
      @NonNull ImageView kiskirtKayanImage, @NonNull ProgressBar pbNext,
      @NonNull ProgressBar pbTimer, @NonNull CircleImageView profilresmi1,
      @NonNull CircleImageView profilresmi2, @NonNull CardView questionCardView,
      @NonNull LinearLayout rakibinikiskirt, @NonNull ScrollView siklarLinear,
      @NonNull LinearLayout test5050kullan, @NonNull TextView tvNext, @NonNull TextView tvTimer,
      @NonNull TextView txtPlayer1Name, @NonNull TextView txtPlayer2Name, @NonNull ImageView vsImage,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.answerA = answerA;
    this.answerB = answerB;
    this.answerC = answerC;
    this.answerD = answerD;
    this.backBtn = backBtn;
    this.gjoker = gjoker;
    this.headerLayout = headerLayout;
    this.jokerInfo = jokerInfo;
    this.kiskirtKayanImage = kiskirtKayanImage;
    this.pbNext = pbNext;
    this.pbTimer = pbTimer;
    this.profilresmi1 = profilresmi1;
    this.profilresmi2 = profilresmi2;
    this.questionCardView = questionCardView;
    this.rakibinikiskirt = rakibinikiskirt;
    this.siklarLinear = siklarLinear;
    this.test5050kullan = test5050kullan;
    this.tvNext = tvNext;
    this.tvTimer = tvTimer;
    this.txtPlayer1Name = txtPlayer1Name;
    this.txtPlayer2Name = txtPlayer2Name;
    this.vsImage = vsImage;
    this.webview = webview;
  }

  /**
   * Returns the same object bind received as its root, narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuoQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuoQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_duo_quiz, parent, false);
    // Attaching is done by hand after inflation, so a caller passing true must also pass a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, provided it is a ConstraintLayout holding every
   * required id; each lookup returns null when its id is not found under rootView.
   */
  @NonNull
  public static ActivityDuoQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for failures: each failed lookup breaks out while id
    // still holds the id that was missing, so the code after the block knows which view to report.
    // When several views are absent, only the first in this order is named.
    missingId: {
      id = R.id.answer_a;
      // The declared type of the local drives a cast on the result, so a view with this id but of
      // another class fails here with ClassCastException rather than returning null.
      AnswerButton answerA = ViewBindings.findChildViewById(rootView, id);
      if (answerA == null) {
        break missingId;
      }

      // Worked case: if answer_a is found but answer_b is not, the break below leaves id equal to
      // R.id.answer_b, the message names answer_b, and the lookups from answer_c through webview
      // never run.
      id = R.id.answer_b;
      AnswerButton answerB = ViewBindings.findChildViewById(rootView, id);
      if (answerB == null) {
        break missingId;
      }

      id = R.id.answer_c;
      AnswerButton answerC = ViewBindings.findChildViewById(rootView, id);
      if (answerC == null) {
        break missingId;
      }

      id = R.id.answer_d;
      AnswerButton answerD = ViewBindings.findChildViewById(rootView, id);
      if (answerD == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.gjoker;
      TextView gjoker = ViewBindings.findChildViewById(rootView, id);
      if (gjoker == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.jokerInfo;
      ImageView jokerInfo = ViewBindings.findChildViewById(rootView, id);
      if (jokerInfo == null) {
        break missingId;
      }

      id = R.id.kiskirtKayanImage;
      ImageView kiskirtKayanImage = ViewBindings.findChildViewById(rootView, id);
      if (kiskirtKayanImage == null) {
        break missingId;
      }

      id = R.id.pb_next;
      ProgressBar pbNext = ViewBindings.findChildViewById(rootView, id);
      if (pbNext == null) {
        break missingId;
      }

      id = R.id.pb_timer;
      ProgressBar pbTimer = ViewBindings.findChildViewById(rootView, id);
      if (pbTimer == null) {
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

      id = R.id.test5050kullan;
      LinearLayout test5050kullan = ViewBindings.findChildViewById(rootView, id);
      if (test5050kullan == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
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

      // Reached only when all 23 lookups succeeded; the cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityDuoQuizBinding((ConstraintLayout) rootView, answerA, answerB, answerC,
          answerD, backBtn, gjoker, headerLayout, jokerInfo, kiskirtKayanImage, pbNext, pbTimer,
          profilresmi1, profilresmi2, questionCardView, rakibinikiskirt, siklarLinear,
          test5050kullan, tvNext, tvTimer, txtPlayer1Name, txtPlayer2Name, vsImage, webview);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so in the case
    // traced above the message ends in id/answer_b instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the readable name; nothing is returned, so no
    // partial binding reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
