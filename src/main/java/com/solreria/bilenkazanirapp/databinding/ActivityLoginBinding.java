/*
 * Binds the six views of the activity_login layout to typed final fields under a LinearLayout
 * root. inflate creates the tree, optionally appends it to a parent, and passes the root to bind.
 * bind resolves the ids in a fixed order, stops at the first missing one and throws naming it, so
 * a returned instance has every field set. Fields keep the id names, with tv_login and tv_register
 * turned into camel case.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  /**
   * Bound as EditText, as is username, so these two fields expose editable text, unlike the
   * TextView fields.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView sifirla;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final EditText username;

  /**
   * Private, so instances come only from bind, which has verified every argument is non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imageView,
      @NonNull EditText password, @NonNull TextView sifirla, @NonNull TextView tvLogin,
      @NonNull TextView tvRegister, @NonNull EditText username) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.password = password;
    this.sifirla = sifirla;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching happens only through the addView
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run imageView, password, sifirla, tv_login, tv_register, username; if both password
    // and username are missing, the exception names password.
    missingId: {
      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.sifirla;
      TextView sifirla = ViewBindings.findChildViewById(rootView, id);
      if (sifirla == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all six children
      // were found.
      return new ActivityLoginBinding((LinearLayout) rootView, imageView, password, sifirla,
          tvLogin, tvRegister, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
