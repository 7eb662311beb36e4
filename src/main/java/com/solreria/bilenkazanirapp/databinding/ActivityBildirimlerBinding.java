/*
 * Binds the activity_bildirimler layout, a RelativeLayout root with an ImageView, a ListView and a
 * TextView, to final fields. Instances come only from bind, reached directly or through inflate.
 * Bind checks the views in the order hambergericon, liste, title and stops at the first one it
 * does not find.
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

public final class ActivityBildirimlerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hambergericon;

  @NonNull
  public final ListView liste;

  @NonNull
  public final TextView title;

  private ActivityBildirimlerBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityBildirimlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBildirimlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still not attaching lets the inflater build layout parameters from it
    // and still return the layout root for bind. The manual addView then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bildirimler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBildirimlerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      return new ActivityBildirimlerBinding((RelativeLayout) rootView, hambergericon, liste, title);
    }
    // getResourceName turns the failing id into its full resource name for the message. For
    // instance, a layout lacking liste yields a message naming liste, since hambergericon was
    // found first and title is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
