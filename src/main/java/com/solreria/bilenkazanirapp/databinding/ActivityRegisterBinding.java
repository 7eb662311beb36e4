/*
 * Gives typed access to the views of the activity_register layout through final fields, so callers
 * avoid repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up eleven child views by id in a fixed order and only then calls the private
 * constructor. A caller may also call bind directly on a tree it inflated itself. Once an instance
 * exists, every field is non-null and never reassigned.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aciklama;

  @NonNull
  public final EditText cinsiyet;

  @NonNull
  public final EditText dt;

  @NonNull
  public final EditText email;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView kayitol;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText username;

  @NonNull
  public final EditText yas;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull TextView aciklama,
      @NonNull EditText cinsiyet, @NonNull EditText dt, @NonNull EditText email,
      @NonNull FrameLayout headerLayout, @NonNull CircleImageView imageView,
      @NonNull ImageView ivBack, @NonNull TextView kayitol, @NonNull EditText password,
      @NonNull EditText username, @NonNull EditText yas) {
    this.rootView = rootView;
    this.aciklama = aciklama;
    this.cinsiyet = cinsiyet;
    this.dt = dt;
    this.email = email;
    this.headerLayout = headerLayout;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.kayitol = kayitol;
    this.password = password;
    this.username = username;
    this.yas = yas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater would then
    // return the parent instead of the new root, and bind needs the root. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the binding tied to the inflated root. When attachToParent is
      // true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. For
    // example, if aciklama through email are found but headerLayout is not, id holds
    // R.id.headerLayout and nothing after it is searched.
    missingId: {
      id = R.id.aciklama;
      TextView aciklama = ViewBindings.findChildViewById(rootView, id);
      if (aciklama == null) {
        break missingId;
      }

      id = R.id.cinsiyet;
      EditText cinsiyet = ViewBindings.findChildViewById(rootView, id);
      if (cinsiyet == null) {
        break missingId;
      }

      id = R.id.dt;
      EditText dt = ViewBindings.findChildViewById(rootView, id);
      if (dt == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.kayitol;
      TextView kayitol = ViewBindings.findChildViewById(rootView, id);
      if (kayitol == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.yas;
      EditText yas = ViewBindings.findChildViewById(rootView, id);
      if (yas == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, aciklama, cinsiyet, dt, email,
          headerLayout, imageView, ivBack, kayitol, password, username, yas);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/headerLayout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
