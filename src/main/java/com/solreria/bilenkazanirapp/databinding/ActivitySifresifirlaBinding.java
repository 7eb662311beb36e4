/*
 * Gives typed access to three child views of the activity_sifresifirla layout. The inflate
 * overloads build the tree and pass its root to bind. bind must find hambergericon, title and
 * webview, in that order, before the private constructor runs. If any of them is missing, binding
 * stops with an exception that names that view.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

public final class ActivitySifresifirlaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hambergericon;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webview;

  private ActivitySifresifirlaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hambergericon, @NonNull TextView title, @NonNull WebView webview) {
    this.rootView = rootView;
    this.hambergericon = hambergericon;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySifresifirlaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySifresifirlaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so this call returns the layout root rather
    // than the parent. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_sifresifirla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySifresifirlaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If hambergericon is found but title is not, the break leaves id at R.id.title and webview is
    // never searched.
    missingId: {
      id = R.id.hambergericon;
      ImageView hambergericon = ViewBindings.findChildViewById(rootView, id);
      if (hambergericon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A tree with a different root type fails at this cast
      // even when all three children exist.
      return new ActivitySifresifirlaBinding((RelativeLayout) rootView, hambergericon, title,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
