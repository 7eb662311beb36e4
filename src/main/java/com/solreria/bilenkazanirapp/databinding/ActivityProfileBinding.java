/*
 * Binds the activity_profile layout to its ConstraintLayout root and eleven required child views,
 * among them two EditText fields, a Switch and a CircleImageView from the hdodenhof library.
 * inflate produces the tree from the layout resource and hands its root to bind. bind resolves
 * each child by id in declaration order and passes them all to the private constructor. Every
 * field is final and assigned once, so a binding keeps the same view references for its lifetime.
 * A tree missing any of the eleven ids yields an exception instead of a binding.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final EditText iban;

  @NonNull
  public final EditText isimsoyisim;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView kaydet;

  @NonNull
  public final CircleImageView navUserProfile;

  @NonNull
  public final Switch soundSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvUsername;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerLayout, @NonNull EditText iban, @NonNull EditText isimsoyisim,
      @NonNull ImageView ivBack, @NonNull TextView kaydet, @NonNull CircleImageView navUserProfile,
      @NonNull Switch soundSwitch, @NonNull TextView title, @NonNull TextView tvBank,
      @NonNull TextView tvEmail, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.iban = iban;
    this.isimsoyisim = isimsoyisim;
    this.ivBack = ivBack;
    this.kaydet = kaydet;
    this.navUserProfile = navUserProfile;
    this.soundSwitch = soundSwitch;
    this.title = title;
    this.tvBank = tvBank;
    this.tvEmail = tvEmail;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true; in
    // that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the constructor call to the throw below, carrying the id that
    // was not found; later ids are not checked.
    missingId: {
      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iban;
      EditText iban = ViewBindings.findChildViewById(rootView, id);
      if (iban == null) {
        break missingId;
      }

      id = R.id.isimsoyisim;
      EditText isimsoyisim = ViewBindings.findChildViewById(rootView, id);
      if (isimsoyisim == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.kaydet;
      TextView kaydet = ViewBindings.findChildViewById(rootView, id);
      if (kaydet == null) {
        break missingId;
      }

      // The CircleImageView type is checked when the found view is assigned here. A view of
      // another class under nav_user_profile makes bind throw ClassCastException instead of the
      // missing-view error.
      id = R.id.nav_user_profile;
      CircleImageView navUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (navUserProfile == null) {
        break missingId;
      }

      id = R.id.soundSwitch;
      Switch soundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (soundSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast additionally needs the root to be
      // a ConstraintLayout.
      return new ActivityProfileBinding((ConstraintLayout) rootView, headerLayout, iban, isimsoyisim,
          ivBack, kaydet, navUserProfile, soundSwitch, title, tvBank, tvEmail, tvUsername);
    }
    // getResourceName turns the int id into its full resource name, such as a package-qualified
    // id/tv_email, so the message names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
