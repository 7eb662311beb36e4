/*
 * Inflates or wraps the hikaye_item layout and keeps typed references to its RelativeLayout root
 * and to two children, a CircleImageView and a TextView. Both inflate overloads end in bind. bind
 * looks each child up by ID and either builds the holder or throws with the name of the absent ID.
 * The constructor is private, so bind is the only way to get an instance.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class HikayeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView hikayeImage;

  @NonNull
  public final TextView hikayeUsername;

  private HikayeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView hikayeImage, @NonNull TextView hikayeUsername) {
    this.rootView = rootView;
    this.hikayeImage = hikayeImage;
    this.hikayeUsername = hikayeUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HikayeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HikayeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent, yet still returns the layout's own root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.hikaye_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HikayeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one goes into the error.
    int id;
    missingId: {
      id = R.id.hikaye_image;
      CircleImageView hikayeImage = ViewBindings.findChildViewById(rootView, id);
      if (hikayeImage == null) {
        break missingId;
      }

      id = R.id.hikaye_username;
      TextView hikayeUsername = ViewBindings.findChildViewById(rootView, id);
      if (hikayeUsername == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new HikayeItemBinding((RelativeLayout) rootView, hikayeImage, hikayeUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
