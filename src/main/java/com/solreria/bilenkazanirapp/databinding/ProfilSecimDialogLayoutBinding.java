/*
 * Binds the two required children of the profil_secim_dialog_layout layout, which has a
 * FrameLayout root, to the final fields btnAvatarGuncelle and btnHikayelereGit. inflate builds the
 * tree and hands it to bind. bind finds both views by id, throws naming the first one missing, and
 * otherwise wraps the root cast to FrameLayout.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

public final class ProfilSecimDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAvatarGuncelle;

  @NonNull
  public final LinearLayout btnHikayelereGit;

  private ProfilSecimDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnAvatarGuncelle, @NonNull LinearLayout btnHikayelereGit) {
    this.rootView = rootView;
    this.btnAvatarGuncelle = btnAvatarGuncelle;
    this.btnHikayelereGit = btnHikayelereGit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilSecimDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilSecimDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only shapes the layout params from the parent's type; attaching
    // happens below. When parent is null, the root gets no layout params from inflation.
    View root = inflater.inflate(R.layout.profil_secim_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilSecimDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are btn_avatar_guncelle and btn_hikayelere_git, while the fields use camelCase. If
      // only the second is absent, id ends at R.id.btn_hikayelere_git and that name is reported.
      id = R.id.btn_avatar_guncelle;
      LinearLayout btnAvatarGuncelle = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatarGuncelle == null) {
        break missingId;
      }

      id = R.id.btn_hikayelere_git;
      LinearLayout btnHikayelereGit = ViewBindings.findChildViewById(rootView, id);
      if (btnHikayelereGit == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new ProfilSecimDialogLayoutBinding((FrameLayout) rootView, btnAvatarGuncelle,
          btnHikayelereGit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
