/*
 * Collects the seven views of the activity_duello_search layout (two Buttons, two FrameLayouts, an
 * ImageView, a TextView and an EditText) under a ConstraintLayout root. Inflate builds the tree
 * and calls bind. Bind resolves each view by id, in the order the fields are declared. It then
 * either constructs the binding with all of them or throws for the first one it cannot find, so no
 * field of a returned binding is null.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

public final class ActivityDuelloSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInviteFriend;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final FrameLayout infocircle;

  @NonNull
  public final Button inviteBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final EditText username;

  private ActivityDuelloSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInviteFriend, @NonNull FrameLayout headerLayout,
      @NonNull FrameLayout infocircle, @NonNull Button inviteBtn, @NonNull ImageView ivBack,
      @NonNull TextView titleHeader, @NonNull EditText username) {
    this.rootView = rootView;
    this.btnInviteFriend = btnInviteFriend;
    this.headerLayout = headerLayout;
    this.infocircle = infocircle;
    this.inviteBtn = inviteBtn;
    this.ivBack = ivBack;
    this.titleHeader = titleHeader;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuelloSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuelloSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not parent. When
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_duello_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuelloSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of the block with id still set, skipping the return. Say
    // btnInviteFriend, headerLayout and infocircle resolve but invite_btn does not: the message
    // names invite_btn, and iv_back, title_header and username go unchecked.
    missingId: {
      id = R.id.btnInviteFriend;
      Button btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.infocircle;
      FrameLayout infocircle = ViewBindings.findChildViewById(rootView, id);
      if (infocircle == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      Button inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; a layout with another root type fails here with
      // ClassCastException even after all seven views were found.
      return new ActivityDuelloSearchBinding((ConstraintLayout) rootView, btnInviteFriend,
          headerLayout, infocircle, inviteBtn, ivBack, titleHeader, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
