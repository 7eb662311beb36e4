/*
 * Gives typed access to seventeen child views of the activity_solo_quiz layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout unattached and hand the root to
 * bind. bind checks each required id in sequence, starting with the four AnswerButton slots and
 * ending with webview. Only a complete set reaches the private constructor, so every public field
 * is non-null for the life of the instance. A missing view aborts binding with its resource name
 * in the message.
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

public final class ActivitySoloQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ProgressBar pbNext;

  @NonNull
  public final ProgressBar pbTimer;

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
  public final WebView webview;

  /**
   * Private, so instances exist only after bind has found all seventeen views; the arguments are
   * stored in the order bind looked them up.
   */
  private ActivitySoloQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerButton answerA, @NonNull AnswerButton answerB, @NonNull AnswerButton answerC,
      @NonNull AnswerButton answerD, @NonNull ImageView backBtn, @NonNull TextView gjoker,
      @NonNull FrameLayout headerLayout, @NonNull ImageView jokerInfo, @NonNull ProgressBar pbNext,
      @NonNull ProgressBar pbTimer, @NonNull CardView questionCardView,
      @NonNull LinearLayout rakibinikiskirt, @NonNull ScrollView siklarLinear,
      @NonNull LinearLayout test5050kullan, @NonNull TextView tvNext, @NonNull TextView tvTimer,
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
    this.pbNext = pbNext;
    this.pbTimer = pbTimer;
    this.questionCardView = questionCardView;
    this.rakibinikiskirt = rakibinikiskirt;
    this.siklarLinear = siklarLinear;
    this.test5050kullan = test5050kullan;
    this.tvNext = tvNext;
    this.tvTimer = tvTimer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoloQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root carries no container layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoloQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; attaching
    // then happens separately below.
    View root = inflater.inflate(R.layout.activity_solo_quiz, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoloQuizBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the steps decides which id is reported. If answer_a through gjoker exist but
    // headerLayout does not, the block exits with id equal to R.id.headerLayout, and the eleven
    // later ids are never checked.
    missingId: {
      id = R.id.answer_a;
      // findChildViewById returns a generic type, so this assignment casts the result. A view with
      // this id that is not an AnswerButton throws ClassCastException here instead of producing
      // null.
      AnswerButton answerA = ViewBindings.findChildViewById(rootView, id);
      if (answerA == null) {
        break missingId;
      }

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

      id = R.id.questionCardView;
      // A CardView is required under this id. Because of the cast at assignment, a plain
      // FrameLayout would not pass this step.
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

      // The final required lookup. Passing it means all seventeen children were found, and control
      // falls through to the constructor call.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child was found.
      return new ActivitySoloQuizBinding((ConstraintLayout) rootView, answerA, answerB, answerC,
          answerD, backBtn, gjoker, headerLayout, jokerInfo, pbNext, pbTimer, questionCardView,
          rakibinikiskirt, siklarLinear, test5050kullan, tvNext, tvTimer, webview);
    }
    // Only reached through a break, so id always names the first missing view, and getResourceName
    // gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
