/*
 * Inflates or wraps lider_item, a CardView root with a CircleImageView, a RelativeLayout and three
 * TextViews, each reached through a public final field. Both inflate overloads delegate to bind.
 * bind resolves img, puan, rlvt, siralama and title in that order and throws on the first one that
 * is absent.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView puan;

  @NonNull
  public final RelativeLayout rlvt;

  @NonNull
  public final TextView siralama;

  @NonNull
  public final TextView title;

  private LiderItemBinding(@NonNull CardView rootView, @NonNull CircleImageView img,
      @NonNull TextView puan, @NonNull RelativeLayout rlvt, @NonNull TextView siralama,
      @NonNull TextView title) {
    // The constructor only stores references. All null checks happen in bind before it is called,
    // so every field is non-null once an instance exists.
    this.rootView = rootView;
    this.img = img;
    this.puan = puan;
    this.rlvt = rlvt;
    this.siralama = siralama;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params built from the
    // parent while returning the layout root itself; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one goes into the error.
    int id;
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

      id = R.id.rlvt;
      RelativeLayout rlvt = ViewBindings.findChildViewById(rootView, id);
      if (rlvt == null) {
        break missingId;
      }

      id = R.id.siralama;
      TextView siralama = ViewBindings.findChildViewById(rootView, id);
      if (siralama == null) {
        break missingId;
      }

      // title is checked last, so the error names it only when the four earlier children were all
      // found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LiderItemBinding((CardView) rootView, img, puan, rlvt, siralama, title);
    }
    // getResourceName converts the int ID into package:type/entry form; the message would end in
    // id/siralama if that lookup had failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
