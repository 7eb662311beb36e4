/*
 * Binds hikaye_ekle_item, a RelativeLayout root with a CircleImageView from the hdodenhof library
 * and a TextView. bind finds hikaye_image and then hikaye_username and builds the binding only if
 * both exist; otherwise the first missing id is named in a NullPointerException.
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

/** Hikaye ekle öğesi için ViewBinding. */
public final class HikayeEkleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so a view with this id but of another class fails with
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final CircleImageView hikayeImage;

  @NonNull
  public final TextView hikayeUsername;

  private HikayeEkleItemBinding(@NonNull RelativeLayout rootView,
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
  public static HikayeEkleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HikayeEkleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return this layout's RelativeLayout root, which bind
    // casts, instead of parent.
    View root = inflater.inflate(R.layout.hikaye_ekle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HikayeEkleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // The root cast runs last, only after both children are found.
      return new HikayeEkleItemBinding((RelativeLayout) rootView, hikayeImage, hikayeUsername);
    }
    // If the image is present but hikaye_username is not, id holds R.id.hikaye_username here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
