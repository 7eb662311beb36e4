/*
 * Binds the three views of the activity_jokersatinal layout to typed final fields under a
 * RelativeLayout root. inflate builds the tree, optionally attaches it, and calls bind, which
 * checks hambergericon, liste and title in that order and throws on the first one missing.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

public final class ActivityJokersatinalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hambergericon;

  @NonNull
  public final ListView liste;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, with all three views already verified non-null.
   */
  private ActivityJokersatinalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hambergericon, @NonNull ListView liste, @NonNull TextView title) {
    this.rootView = rootView;
    this.hambergericon = hambergericon;
    this.liste = liste;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJokersatinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJokersatinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only through the addView below when
    // the flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jokersatinal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJokersatinalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // bind checks only the ids, their types and the root class, not which layout produced the
    // tree, so any RelativeLayout holding these three ids would pass.
    missingId: {
      id = R.id.hambergericon;
      ImageView hambergericon = ViewBindings.findChildViewById(rootView, id);
      if (hambergericon == null) {
        break missingId;
      }

      id = R.id.liste;
      ListView liste = ViewBindings.findChildViewById(rootView, id);
      if (liste == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityJokersatinalBinding((RelativeLayout) rootView, hambergericon, liste,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
