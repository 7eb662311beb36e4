/*
 * Binds the answer layout, whose RelativeLayout root also serves as the answer field, plus one
 * TextView, soruno, found by id beneath it.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

/** Cevap için ViewBinding. */
public final class AnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the root twice.
   */
  @NonNull
  public final RelativeLayout answer;

  @NonNull
  public final TextView soruno;

  private AnswerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout answer,
      @NonNull TextView soruno) {
    this.rootView = rootView;
    this.answer = answer;
    this.soruno = soruno;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even if soruno exists.
    RelativeLayout answer = (RelativeLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.soruno;
      // Only soruno is searched for; if it is absent, id is R.id.soruno when the block is left,
      // and the message names it.
      TextView soruno = ViewBindings.findChildViewById(rootView, id);
      if (soruno == null) {
        break missingId;
      }

      return new AnswerBinding((RelativeLayout) rootView, answer, soruno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
