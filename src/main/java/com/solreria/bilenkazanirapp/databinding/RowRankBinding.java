/*
 * Binds the row_rank layout to final fields; the layout has a CardView root with six required
 * children: img, imgLinear, puan, rlvt, siralama and title. inflate creates the tree from
 * R.layout.row_rank and returns bind's result. bind checks each id below the root in that order
 * and throws a NullPointerException naming the first missing one. Otherwise it builds the binding.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, and each field is assigned once in the constructor. A binding
 * therefore always refers to the views of the one tree it was bound to.
 */
public final class RowRankBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout imgLinear;

  @NonNull
  public final TextView puan;

  @NonNull
  public final LinearLayout rlvt;

  @NonNull
  public final TextView siralama;

  @NonNull
  public final TextView title;

  private RowRankBinding(@NonNull CardView rootView, @NonNull CircleImageView img,
      @NonNull LinearLayout imgLinear, @NonNull TextView puan, @NonNull LinearLayout rlvt,
      @NonNull TextView siralama, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.imgLinear = imgLinear;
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
  public static RowRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true but parent null, the addView call below would throw. The parent
    // must be supplied whenever attaching is requested.
    View root = inflater.inflate(R.layout.row_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break leaves id set to the lookup that failed. If rlvt is missing, the first three checks
    // pass and the fourth breaks, so the message names the rlvt id and siralama and title are
    // never searched.
    missingId: {
      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgLinear;
      LinearLayout imgLinear = ViewBindings.findChildViewById(rootView, id);
      if (imgLinear == null) {
        break missingId;
      }

      id = R.id.puan;
      TextView puan = ViewBindings.findChildViewById(rootView, id);
      if (puan == null) {
        break missingId;
      }

      id = R.id.rlvt;
      LinearLayout rlvt = ViewBindings.findChildViewById(rootView, id);
      if (rlvt == null) {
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

      // The root is cast to CardView only here, after all six views were found.
      return new RowRankBinding((CardView) rootView, img, imgLinear, puan, rlvt, siralama, title);
    }
    // Reached only through a break. getResourceName gives the readable package:id/entry form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
