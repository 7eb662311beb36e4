/*
 * Binds the views of the activity_jokerkazan layout, whose root is a ConstraintLayout, to
 * seventeen typed final fields. inflate builds the tree, optionally appends it to a parent, and
 * passes the root to bind. bind resolves each id in declaration order; the first miss aborts with
 * an exception naming it, so a returned instance always has every field set. Field names follow
 * the ids, with underscores turned into camel case, as iv_back becomes ivBack.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

public final class ActivityJokerkazanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout gunlukbonusbtn;

  /**
   * Bound from R.id.iv_back; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout jokeralbtn;

  @NonNull
  public final LinearLayout llpremium;

  @NonNull
  public final LinearLayout rateusbtn;

  @NonNull
  public final LinearLayout reklamizlebtn;

  /**
   * The text fields bind to ids text1, text11, text2, text22, text3, text33, text4, text44 and
   * text5, each looked up separately and each required.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text44;

  @NonNull
  public final TextView text5;

  /**
   * R.id.title is shared with the Jokersatinal and Kategoriler bindings, where it is also bound as
   * a TextView.
   */
  @NonNull
  public final TextView title;

  /**
   * A FrameLayout container that is looked up last in bind, so it is checked only after all the
   * other ids are found.
   */
  @NonNull
  public final FrameLayout topbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityJokerkazanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout gunlukbonusbtn, @NonNull ImageView ivBack,
      @NonNull LinearLayout jokeralbtn, @NonNull LinearLayout llpremium,
      @NonNull LinearLayout rateusbtn, @NonNull LinearLayout reklamizlebtn, @NonNull TextView text1,
      @NonNull TextView text11, @NonNull TextView text2, @NonNull TextView text22,
      @NonNull TextView text3, @NonNull TextView text33, @NonNull TextView text4,
      @NonNull TextView text44, @NonNull TextView text5, @NonNull TextView title,
      @NonNull FrameLayout topbar) {
    this.rootView = rootView;
    this.gunlukbonusbtn = gunlukbonusbtn;
    this.ivBack = ivBack;
    this.jokeralbtn = jokeralbtn;
    this.llpremium = llpremium;
    this.rateusbtn = rateusbtn;
    this.reklamizlebtn = reklamizlebtn;
    this.text1 = text1;
    this.text11 = text11;
    this.text2 = text2;
    this.text22 = text22;
    this.text3 = text3;
    this.text33 = text33;
    this.text4 = text4;
    this.text44 = text44;
    this.text5 = text5;
    this.title = title;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJokerkazanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJokerkazanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false for attach lets the inflater derive the root's
    // layout params from it; the attach decision is made by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_jokerkazan, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJokerkazanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // On the first null lookup control leaves this block with id naming that view; for instance, a
    // layout lacking text22 and topbar reports text22, and topbar is never searched.
    missingId: {
      id = R.id.gunlukbonusbtn;
      LinearLayout gunlukbonusbtn = ViewBindings.findChildViewById(rootView, id);
      if (gunlukbonusbtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jokeralbtn;
      LinearLayout jokeralbtn = ViewBindings.findChildViewById(rootView, id);
      if (jokeralbtn == null) {
        break missingId;
      }

      id = R.id.llpremium;
      LinearLayout llpremium = ViewBindings.findChildViewById(rootView, id);
      if (llpremium == null) {
        break missingId;
      }

      id = R.id.rateusbtn;
      LinearLayout rateusbtn = ViewBindings.findChildViewById(rootView, id);
      if (rateusbtn == null) {
        break missingId;
      }

      id = R.id.reklamizlebtn;
      LinearLayout reklamizlebtn = ViewBindings.findChildViewById(rootView, id);
      if (reklamizlebtn == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text33;
      TextView text33 = ViewBindings.findChildViewById(rootView, id);
      if (text33 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text44;
      TextView text44 = ViewBindings.findChildViewById(rootView, id);
      if (text44 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      FrameLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all seventeen
      // children were found.
      return new ActivityJokerkazanBinding((ConstraintLayout) rootView, gunlukbonusbtn, ivBack,
          jokeralbtn, llpremium, rateusbtn, reklamizlebtn, text1, text11, text2, text22, text3,
          text33, text4, text44, text5, title, topbar);
    }
    // Resolves the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
