/*
 * Binds the views of the activity_home layout to seventeen typed, non-null final fields. The two
 * inflate overloads differ only in whether a parent is supplied; both funnel the new root into
 * bind. bind looks up each child id in declaration order and stops at the first one missing, so a
 * successful return means all seventeen were found with compatible types. The object holds no
 * other state, and getRoot hands back the RelativeLayout root given to bind.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bildirim;

  @NonNull
  public final ImageView cikis;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView gjoker;

  @NonNull
  public final TextView gpremiumkalan;

  @NonNull
  public final TextView gpuani;

  @NonNull
  public final TextView gsiralama;

  @NonNull
  public final TextView gtip;

  @NonNull
  public final ImageView hakkimizdabtn;

  /**
   * A container rather than a leaf widget, so callers reach its children through it or through the
   * separate fields, not through this binding.
   */
  @NonNull
  public final LinearLayout header;

  /**
   * The same R.id.liste constant is looked up as a ListView by the Jokersatinal and Kategoriler
   * bindings; ids are shared across layouts, so only the declared type tells the two uses apart.
   */
  @NonNull
  public final GridView liste;

  /**
   * Typed as LinearLayout, distinct from the GridView bound under liste; the two ids are resolved
   * separately.
   */
  @NonNull
  public final LinearLayout listegrid;

  @NonNull
  public final ImageView paylas;

  @NonNull
  public final ImageView profilgit;

  @NonNull
  public final ImageView profilresmi;

  @NonNull
  public final ImageView puanbtn;

  @NonNull
  public final ImageView skorbtn;

  /**
   * Private, so instances come only from bind, which has already verified every argument is
   * non-null.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView bildirim,
      @NonNull ImageView cikis, @NonNull TextView copyright, @NonNull TextView gjoker,
      @NonNull TextView gpremiumkalan, @NonNull TextView gpuani, @NonNull TextView gsiralama,
      @NonNull TextView gtip, @NonNull ImageView hakkimizdabtn, @NonNull LinearLayout header,
      @NonNull GridView liste, @NonNull LinearLayout listegrid, @NonNull ImageView paylas,
      @NonNull ImageView profilgit, @NonNull ImageView profilresmi, @NonNull ImageView puanbtn,
      @NonNull ImageView skorbtn) {
    this.rootView = rootView;
    this.bildirim = bildirim;
    this.cikis = cikis;
    this.copyright = copyright;
    this.gjoker = gjoker;
    this.gpremiumkalan = gpremiumkalan;
    this.gpuani = gpuani;
    this.gsiralama = gsiralama;
    this.gtip = gtip;
    this.hakkimizdabtn = hakkimizdabtn;
    this.header = header;
    this.liste = liste;
    this.listegrid = listegrid;
    this.paylas = paylas;
    this.profilgit = profilgit;
    this.profilresmi = profilresmi;
    this.puanbtn = puanbtn;
    this.skorbtn = skorbtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the inflater build layout params for the root from
    // the parent without adding it yet.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // With a true flag the parent must be non-null, since addView is called on it; the root lands
    // after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id still set to the failing lookup; if
    // cikis and skorbtn were both absent, the message would name cikis and skorbtn would never be
    // searched.
    missingId: {
      id = R.id.bildirim;
      TextView bildirim = ViewBindings.findChildViewById(rootView, id);
      if (bildirim == null) {
        break missingId;
      }

      id = R.id.cikis;
      ImageView cikis = ViewBindings.findChildViewById(rootView, id);
      if (cikis == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.gjoker;
      TextView gjoker = ViewBindings.findChildViewById(rootView, id);
      if (gjoker == null) {
        break missingId;
      }

      id = R.id.gpremiumkalan;
      TextView gpremiumkalan = ViewBindings.findChildViewById(rootView, id);
      if (gpremiumkalan == null) {
        break missingId;
      }

      id = R.id.gpuani;
      TextView gpuani = ViewBindings.findChildViewById(rootView, id);
      if (gpuani == null) {
        break missingId;
      }

      id = R.id.gsiralama;
      TextView gsiralama = ViewBindings.findChildViewById(rootView, id);
      if (gsiralama == null) {
        break missingId;
      }

      id = R.id.gtip;
      TextView gtip = ViewBindings.findChildViewById(rootView, id);
      if (gtip == null) {
        break missingId;
      }

      id = R.id.hakkimizdabtn;
      ImageView hakkimizdabtn = ViewBindings.findChildViewById(rootView, id);
      if (hakkimizdabtn == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.liste;
      GridView liste = ViewBindings.findChildViewById(rootView, id);
      if (liste == null) {
        break missingId;
      }

      id = R.id.listegrid;
      LinearLayout listegrid = ViewBindings.findChildViewById(rootView, id);
      if (listegrid == null) {
        break missingId;
      }

      id = R.id.paylas;
      ImageView paylas = ViewBindings.findChildViewById(rootView, id);
      if (paylas == null) {
        break missingId;
      }

      id = R.id.profilgit;
      ImageView profilgit = ViewBindings.findChildViewById(rootView, id);
      if (profilgit == null) {
        break missingId;
      }

      id = R.id.profilresmi;
      ImageView profilresmi = ViewBindings.findChildViewById(rootView, id);
      if (profilresmi == null) {
        break missingId;
      }

      id = R.id.puanbtn;
      ImageView puanbtn = ViewBindings.findChildViewById(rootView, id);
      if (puanbtn == null) {
        break missingId;
      }

      id = R.id.skorbtn;
      ImageView skorbtn = ViewBindings.findChildViewById(rootView, id);
      if (skorbtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even after all
      // seventeen children were found.
      return new ActivityHomeBinding((RelativeLayout) rootView, bildirim, cikis, copyright, gjoker,
          gpremiumkalan, gpuani, gsiralama, gtip, hakkimizdabtn, header, liste, listegrid, paylas,
          profilgit, profilresmi, puanbtn, skorbtn);
    }
    // Turns the numeric id into its full resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
