/*
 * Binds the stats_item layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up the two TextView children by ID and wraps
 * them together with the root. Callers then read tarih and testAdi directly, and getRoot returns
 * the CardView for placing in a parent or list.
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

public final class StatsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tarih;

  @NonNull
  public final TextView testAdi;

  private StatsItemBinding(@NonNull CardView rootView, @NonNull TextView tarih,
      @NonNull TextView testAdi) {
    this.rootView = rootView;
    this.tarih = tarih;
    this.testAdi = testAdi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params without adding
    // the view; the addView below runs only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's ID, so the error
    // names the first absent child, checking tarih before testAdi.
    missingId: {
      id = R.id.tarih;
      TextView tarih = ViewBindings.findChildViewById(rootView, id);
      if (tarih == null) {
        break missingId;
      }

      id = R.id.testAdi;
      TextView testAdi = ViewBindings.findChildViewById(rootView, id);
      if (testAdi == null) {
        break missingId;
      }

      // The root itself must be a CardView, or this cast throws ClassCastException.
      return new StatsItemBinding((CardView) rootView, tarih, testAdi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
