/*
 * Binds the activity_random_duello_search layout to its ConstraintLayout root and ten required
 * child views, including a nested ConstraintLayout, a LottieAnimationView from the Lottie library
 * and a CircleImageView. Both inflate overloads create the view tree from the layout resource and
 * pass its root to bind. bind resolves the children by id one after another and constructs the
 * binding only when all ten are found. Fields are final, so each binding keeps the same view
 * references for its lifetime.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRandomDuelloSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * animLayout shares the ConstraintLayout type with the root but is a separate child found by its
   * own id; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout animLayout;

  /**
   * Declared as a TextView, so the view at btnInviteFriend only has to be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView btnInviteFriend;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final CircleImageView randomUserImage;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSure;

  @NonNull
  public final TextView txtUserName;

  private ActivityRandomDuelloSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animLayout, @NonNull TextView btnInviteFriend,
      @NonNull FrameLayout headerLayout, @NonNull ImageView ivBack,
      @NonNull LottieAnimationView lottieAnim, @NonNull CircleImageView randomUserImage,
      @NonNull TextView titleHeader, @NonNull TextView txtStatus, @NonNull TextView txtSure,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.btnInviteFriend = btnInviteFriend;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.lottieAnim = lottieAnim;
    this.randomUserImage = randomUserImage;
    this.titleHeader = titleHeader;
    this.txtStatus = txtStatus;
    this.txtSure = txtSure;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomDuelloSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no parent, leaving the root's layout_ attributes
    // without a container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomDuelloSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root, not parent. The optional
    // attach happens manually, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_random_duello_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomDuelloSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookup order follows the field order, so when several ids are absent the exception names the
    // first, animLayout before btnInviteFriend and so on.
    missingId: {
      id = R.id.animLayout;
      ConstraintLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.btnInviteFriend;
      TextView btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // If a view exists under lottie_anim but is not a LottieAnimationView, this assignment
      // throws ClassCastException rather than breaking out of the block.
      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.random_user_image;
      CircleImageView randomUserImage = ViewBindings.findChildViewById(rootView, id);
      if (randomUserImage == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_sure;
      TextView txtSure = ViewBindings.findChildViewById(rootView, id);
      if (txtSure == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      return new ActivityRandomDuelloSearchBinding((ConstraintLayout) rootView, animLayout,
          btnInviteFriend, headerLayout, ivBack, lottieAnim, randomUserImage, titleHeader, txtStatus,
          txtSure, txtUserName);
    }
    // Only reached through a break, so id is the failing lookup's id; getResourceName yields the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
