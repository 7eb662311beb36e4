/*
 * Maps the activity_duello_testsonuc layout onto eleven final fields under a RelativeLayout root:
 * three Buttons, two LinearLayouts, five TextViews and a GifImageView. Instances are made only by
 * bind, either on an existing tree or from inflate after inflation. Bind resolves the eleven ids
 * one at a time before the private constructor stores them. A root that lacks any of them ends in
 * a NullPointerException, never in a partly filled binding.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityDuelloTestsonucBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAnasayfaDon;

  @NonNull
  public final LinearLayout btnLinear;

  @NonNull
  public final Button btnyuksekskorgor;

  @NonNull
  public final TextView dogru;

  @NonNull
  public final GifImageView imageSmile;

  @NonNull
  public final TextView mesaj;

  @NonNull
  public final Button playAgain;

  @NonNull
  public final LinearLayout scoreLinear;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toplamsure;

  @NonNull
  public final TextView yanlis;

  private ActivityDuelloTestsonucBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAnasayfaDon, @NonNull LinearLayout btnLinear,
      @NonNull Button btnyuksekskorgor, @NonNull TextView dogru, @NonNull GifImageView imageSmile,
      @NonNull TextView mesaj, @NonNull Button playAgain, @NonNull LinearLayout scoreLinear,
      @NonNull TextView title, @NonNull TextView toplamsure, @NonNull TextView yanlis) {
    this.rootView = rootView;
    this.btnAnasayfaDon = btnAnasayfaDon;
    this.btnLinear = btnLinear;
    this.btnyuksekskorgor = btnyuksekskorgor;
    this.dogru = dogru;
    this.imageSmile = imageSmile;
    this.mesaj = mesaj;
    this.playAgain = playAgain;
    this.scoreLinear = scoreLinear;
    this.title = title;
    this.toplamsure = toplamsure;
    this.yanlis = yanlis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuelloTestsonucBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuelloTestsonucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs rather than
    // parent. Attaching is done by hand afterwards, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_duello_testsonuc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuelloTestsonucBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order, and each one overwrites id before searching, so after a
    // break id names the first view that could not be found. For example, with dogru absent, the
    // three views before it resolve and the message names dogru, leaving imageSmile through yanlis
    // unchecked.
    missingId: {
      id = R.id.btnAnasayfaDon;
      Button btnAnasayfaDon = ViewBindings.findChildViewById(rootView, id);
      if (btnAnasayfaDon == null) {
        break missingId;
      }

      id = R.id.btnLinear;
      LinearLayout btnLinear = ViewBindings.findChildViewById(rootView, id);
      if (btnLinear == null) {
        break missingId;
      }

      id = R.id.btnyuksekskorgor;
      Button btnyuksekskorgor = ViewBindings.findChildViewById(rootView, id);
      if (btnyuksekskorgor == null) {
        break missingId;
      }

      id = R.id.dogru;
      TextView dogru = ViewBindings.findChildViewById(rootView, id);
      if (dogru == null) {
        break missingId;
      }

      id = R.id.imageSmile;
      GifImageView imageSmile = ViewBindings.findChildViewById(rootView, id);
      if (imageSmile == null) {
        break missingId;
      }

      id = R.id.mesaj;
      TextView mesaj = ViewBindings.findChildViewById(rootView, id);
      if (mesaj == null) {
        break missingId;
      }

      id = R.id.playAgain;
      Button playAgain = ViewBindings.findChildViewById(rootView, id);
      if (playAgain == null) {
        break missingId;
      }

      id = R.id.scoreLinear;
      LinearLayout scoreLinear = ViewBindings.findChildViewById(rootView, id);
      if (scoreLinear == null) {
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

      id = R.id.yanlis;
      TextView yanlis = ViewBindings.findChildViewById(rootView, id);
      if (yanlis == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException after all
      // eleven lookups have succeeded.
      return new ActivityDuelloTestsonucBinding((RelativeLayout) rootView, btnAnasayfaDon, btnLinear,
          btnyuksekskorgor, dogru, imageSmile, mesaj, playAgain, scoreLinear, title, toplamsure,
          yanlis);
    }
    // Reached only by a break; getResourceName expands the failing id to its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
