/*
 * Binds the activity_ranking layout to its ConstraintLayout root and fifteen required child views.
 * Image, name and point views exist for each of the first, second and third prefixes, plus
 * firstManLinear, linearLayout3, a RecyclerView named liste, ivBack, title and a FrameLayout
 * topbar. inflate builds the tree from the layout resource and calls bind, which resolves each
 * child by id in declaration order. The private constructor then stores them in final fields. bind
 * either returns a fully populated binding or throws naming the first missing id, so holders never
 * see a null view field.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView firstManImage;

  /**
   * Only the first group has a LinearLayout field; the second and third groups have image, name
   * and point views only.
   */
  @NonNull
  public final LinearLayout firstManLinear;

  @NonNull
  public final TextView firstManName;

  @NonNull
  public final TextView firstManPoint;

  @NonNull
  public final ImageView ivBack;

  /**
   * linearLayout3 is bound like every other field, so removing that id from the layout makes bind
   * throw even if nothing reads this field.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView liste;

  @NonNull
  public final CircleImageView secondManImage;

  @NonNull
  public final TextView secondManName;

  @NonNull
  public final TextView secondManPoint;

  @NonNull
  public final CircleImageView thirdManImage;

  @NonNull
  public final TextView thirdManName;

  @NonNull
  public final TextView thirdManPoint;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout topbar;

  private ActivityRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView firstManImage, @NonNull LinearLayout firstManLinear,
      @NonNull TextView firstManName, @NonNull TextView firstManPoint, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout3, @NonNull RecyclerView liste,
      @NonNull CircleImageView secondManImage, @NonNull TextView secondManName,
      @NonNull TextView secondManPoint, @NonNull CircleImageView thirdManImage,
      @NonNull TextView thirdManName, @NonNull TextView thirdManPoint, @NonNull TextView title,
      @NonNull FrameLayout topbar) {
    this.rootView = rootView;
    this.firstManImage = firstManImage;
    this.firstManLinear = firstManLinear;
    this.firstManName = firstManName;
    this.firstManPoint = firstManPoint;
    this.ivBack = ivBack;
    this.linearLayout3 = linearLayout3;
    this.liste = liste;
    this.secondManImage = secondManImage;
    this.secondManName = secondManName;
    this.secondManPoint = secondManPoint;
    this.thirdManImage = thirdManImage;
    this.thirdManName = thirdManName;
    this.thirdManPoint = thirdManPoint;
    this.title = title;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no container, the root is returned
    // unattached and its layout_ attributes are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing false makes the inflater return the layout root,
    // which bind requires, while parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      // Manual attach; true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break from any of the fifteen checks exits with id set to that check's id, so the
    // constructor call is skipped and the throw below runs.
    missingId: {
      id = R.id.firstManImage;
      CircleImageView firstManImage = ViewBindings.findChildViewById(rootView, id);
      if (firstManImage == null) {
        break missingId;
      }

      id = R.id.firstManLinear;
      LinearLayout firstManLinear = ViewBindings.findChildViewById(rootView, id);
      if (firstManLinear == null) {
        break missingId;
      }

      id = R.id.firstManName;
      TextView firstManName = ViewBindings.findChildViewById(rootView, id);
      if (firstManName == null) {
        break missingId;
      }

      id = R.id.firstManPoint;
      TextView firstManPoint = ViewBindings.findChildViewById(rootView, id);
      if (firstManPoint == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // liste must be a RecyclerView; a view of another class at this id throws ClassCastException
      // on assignment rather than reaching the missing-view path.
      id = R.id.liste;
      RecyclerView liste = ViewBindings.findChildViewById(rootView, id);
      if (liste == null) {
        break missingId;
      }

      id = R.id.secondManImage;
      CircleImageView secondManImage = ViewBindings.findChildViewById(rootView, id);
      if (secondManImage == null) {
        break missingId;
      }

      id = R.id.secondManName;
      TextView secondManName = ViewBindings.findChildViewById(rootView, id);
      if (secondManName == null) {
        break missingId;
      }

      id = R.id.secondManPoint;
      TextView secondManPoint = ViewBindings.findChildViewById(rootView, id);
      if (secondManPoint == null) {
        break missingId;
      }

      id = R.id.thirdManImage;
      CircleImageView thirdManImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdManImage == null) {
        break missingId;
      }

      id = R.id.thirdManName;
      TextView thirdManName = ViewBindings.findChildViewById(rootView, id);
      if (thirdManName == null) {
        break missingId;
      }

      id = R.id.thirdManPoint;
      TextView thirdManPoint = ViewBindings.findChildViewById(rootView, id);
      if (thirdManPoint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      FrameLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // All fifteen views were found, but the cast still requires the root itself to be a
      // ConstraintLayout.
      return new ActivityRankingBinding((ConstraintLayout) rootView, firstManImage, firstManLinear,
          firstManName, firstManPoint, ivBack, linearLayout3, liste, secondManImage, secondManName,
          secondManPoint, thirdManImage, thirdManName, thirdManPoint, title, topbar);
    }
    // For example, if thirdManPoint is absent, id equals R.id.thirdManPoint here and the message
    // ends in id/thirdManPoint after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
