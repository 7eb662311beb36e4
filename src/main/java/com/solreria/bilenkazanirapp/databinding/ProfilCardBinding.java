/*
 * Binds the profil_card layout, a CardView root with the children img, puan, siralama and title,
 * to final fields. inflate creates the tree and passes it to bind. bind looks up the four ids in
 * that order below the root and throws naming the first one not found. Otherwise it builds the
 * binding around the root cast to CardView.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfilCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView puan;

  @NonNull
  public final TextView siralama;

  @NonNull
  public final TextView title;

  /**
   * Only stores the references. The constructor is private, so every instance has already passed
   * bind's four null checks.
   */
  private ProfilCardBinding(@NonNull CardView rootView, @NonNull CircleImageView img,
      @NonNull TextView puan, @NonNull TextView siralama, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.puan = puan;
    this.siralama = siralama;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profil_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup in progress. With img present and puan absent, the
    // exception reports the puan id, and siralama and title are never searched.
    missingId: {
      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.puan;
      TextView puan = ViewBindings.findChildViewById(rootView, id);
      if (puan == null) {
        break missingId;
      }

      id = R.id.siralama;
      TextView siralama = ViewBindings.findChildViewById(rootView, id);
      if (siralama == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ProfilCardBinding((CardView) rootView, img, puan, siralama, title);
    }
    // Reached only through a break. getResourceName gives the readable package:id/entry form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
