/*
 * Binds the five required children of the online_item layout to final fields; the layout has a
 * CardView root holding img, imgLinear, rlvt, sendInvite and title. Both inflate overloads create
 * the tree from R.layout.online_item and return bind's result. bind searches for each id under the
 * root in field order and throws a NullPointerException naming the first missing one. Otherwise it
 * casts the root to CardView and builds the binding.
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

public final class OnlineItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as CircleImageView, so the view with id img must be that class or a subclass.
   * Otherwise the cast made for the assignment in bind throws.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final LinearLayout imgLinear;

  @NonNull
  public final LinearLayout rlvt;

  @NonNull
  public final TextView sendInvite;

  @NonNull
  public final TextView title;

  private OnlineItemBinding(@NonNull CardView rootView, @NonNull CircleImageView img,
      @NonNull LinearLayout imgLinear, @NonNull LinearLayout rlvt, @NonNull TextView sendInvite,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.imgLinear = imgLinear;
    this.rlvt = rlvt;
    this.sendInvite = sendInvite;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before every lookup. If sendInvite were the only missing view, the first three
    // checks would pass and the break would leave id at R.id.sendInvite, which the message then
    // names.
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

      id = R.id.rlvt;
      LinearLayout rlvt = ViewBindings.findChildViewById(rootView, id);
      if (rlvt == null) {
        break missingId;
      }

      id = R.id.sendInvite;
      TextView sendInvite = ViewBindings.findChildViewById(rootView, id);
      if (sendInvite == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root that is not a
      // CardView fails here rather than at a lookup.
      return new OnlineItemBinding((CardView) rootView, img, imgLinear, rlvt, sendInvite, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
