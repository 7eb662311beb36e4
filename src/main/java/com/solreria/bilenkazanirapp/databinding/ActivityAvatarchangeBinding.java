/*
 * Gives typed access to the views of the activity_avatarchange layout: a RelativeLayout root
 * holding an ImageView, a TextView and a WebView. Inflate creates the tree and passes it to bind.
 * Bind resolves each required view by id before the private constructor stores them, so a returned
 * instance never has a null field.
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

public final class ActivityAvatarchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hambergericon;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webview;

  private ActivityAvatarchangeBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAvatarchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs. The
    // root is added to parent afterwards, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_avatarchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type makes bind
      // throw ClassCastException instead of returning.
      return new ActivityAvatarchangeBinding((RelativeLayout) rootView, hambergericon, title,
          webview);
    }
    // Reached only through a break, with id holding the view that failed. If only webview is
    // absent, hambergericon and title resolve and the exception names webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
