/*
 * Binds the views of the activity_hikaye_izle layout to typed, non-null final fields. Both inflate
 * overloads build the view tree and hand its root to bind. bind resolves eight required children
 * in a fixed order, then either returns a fully populated instance or throws naming the first
 * absent id. An instance never changes after construction, and getRoot returns the RelativeLayout
 * that bind received.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public final class ActivityHikayeIzleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Declared as plain View, so any widget class carrying this id satisfies the lookup; skip is
   * declared the same way.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final LinearLayout silButon;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final TextView storyTimeTV;

  @NonNull
  public final TextView usernameTV;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityHikayeIzleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull CircleImageView profileImage, @NonNull View reverse,
      @NonNull LinearLayout silButon, @NonNull View skip, @NonNull StoriesProgressView stories,
      @NonNull TextView storyTimeTV, @NonNull TextView usernameTV) {
    this.rootView = rootView;
    this.image = image;
    this.profileImage = profileImage;
    this.reverse = reverse;
    this.silButon = silButon;
    this.skip = skip;
    this.stories = stories;
    this.storyTimeTV = storyTimeTV;
    this.usernameTV = usernameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHikayeIzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHikayeIzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_hikaye_izle, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly; the root
    // is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHikayeIzleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the throw; for example, if both profile_image
    // and skip are absent, the lookup stops at profile_image, so skip is never checked.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.silButon;
      LinearLayout silButon = ViewBindings.findChildViewById(rootView, id);
      if (silButon == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.storyTimeTV;
      TextView storyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (storyTimeTV == null) {
        break missingId;
      }

      id = R.id.usernameTV;
      TextView usernameTV = ViewBindings.findChildViewById(rootView, id);
      if (usernameTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if all
      // eight children were found.
      return new ActivityHikayeIzleBinding((RelativeLayout) rootView, image, profileImage, reverse,
          silButon, skip, stories, storyTimeTV, usernameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
