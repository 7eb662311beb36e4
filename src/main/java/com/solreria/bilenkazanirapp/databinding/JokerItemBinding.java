/*
 * Inflates or wraps the joker_item layout, whose LinearLayout root holds seven required children:
 * two ImageViews, two TextViews, two LinearLayouts and a RelativeLayout. Callers get an instance
 * only through bind, either directly or via an inflate overload. bind resolves the seven IDs in a
 * fixed order and stops at the first one not found, so only one missing ID is reported even if
 * several are absent. The public fields are final and set once, so a holder keeps referring to the
 * views it was bound with.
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

public final class JokerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ayarsagilerle;

  @NonNull
  public final TextView fiyat;

  @NonNull
  public final ImageView itemimg;

  @NonNull
  public final TextView mesaj;

  @NonNull
  public final LinearLayout sifredegis;

  @NonNull
  public final LinearLayout sifredegislayout;

  @NonNull
  public final RelativeLayout sifrerelayive;

  private JokerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ayarsagilerle,
      @NonNull TextView fiyat, @NonNull ImageView itemimg, @NonNull TextView mesaj,
      @NonNull LinearLayout sifredegis, @NonNull LinearLayout sifredegislayout,
      @NonNull RelativeLayout sifrerelayive) {
    this.rootView = rootView;
    this.ayarsagilerle = ayarsagilerle;
    this.fiyat = fiyat;
    this.itemimg = itemimg;
    this.mesaj = mesaj;
    this.sifredegis = sifredegis;
    this.sifredegislayout = sifredegislayout;
    this.sifrerelayive = sifrerelayive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JokerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JokerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params built from the
    // parent while returning the layout root itself, which bind needs; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.joker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JokerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one goes into the error.
    int id;
    // A break skips the return and lands on the throw, with id still holding the ID that failed.
    // For example, if ayarsagilerle, fiyat, itemimg and mesaj are found but sifredegis is not, id
    // is R.id.sifredegis and the last two children are never looked up.
    missingId: {
      id = R.id.ayarsagilerle;
      ImageView ayarsagilerle = ViewBindings.findChildViewById(rootView, id);
      if (ayarsagilerle == null) {
        break missingId;
      }

      id = R.id.fiyat;
      TextView fiyat = ViewBindings.findChildViewById(rootView, id);
      if (fiyat == null) {
        break missingId;
      }

      id = R.id.itemimg;
      ImageView itemimg = ViewBindings.findChildViewById(rootView, id);
      if (itemimg == null) {
        break missingId;
      }

      id = R.id.mesaj;
      TextView mesaj = ViewBindings.findChildViewById(rootView, id);
      if (mesaj == null) {
        break missingId;
      }

      id = R.id.sifredegis;
      LinearLayout sifredegis = ViewBindings.findChildViewById(rootView, id);
      if (sifredegis == null) {
        break missingId;
      }

      id = R.id.sifredegislayout;
      LinearLayout sifredegislayout = ViewBindings.findChildViewById(rootView, id);
      if (sifredegislayout == null) {
        break missingId;
      }

      id = R.id.sifrerelayive;
      RelativeLayout sifrerelayive = ViewBindings.findChildViewById(rootView, id);
      if (sifrerelayive == null) {
        break missingId;
      }

      return new JokerItemBinding((LinearLayout) rootView, ayarsagilerle, fiyat, itemimg, mesaj,
          sifredegis, sifredegislayout, sifrerelayive);
    }
    // getResourceName turns the int into a readable name of the form package:type/entry, so the
    // message ends in something like id/sifredegis; it throws NotFoundException if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
