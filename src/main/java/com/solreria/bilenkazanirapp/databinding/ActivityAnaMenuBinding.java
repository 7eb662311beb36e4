/*
 * Holds typed references to the views of the activity_ana_menu layout: a ConstraintLayout root,
 * three CardViews and a CircleImageView. An instance comes either from inflate, which builds the
 * view tree and passes it to bind, or from bind on an existing tree. Bind looks up each child by
 * id and only then runs the private constructor, so every public field is non-null once an
 * instance exists.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAnaMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvDuo;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvSolo;

  @NonNull
  public final CircleImageView imageView;

  private ActivityAnaMenuBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvDuo,
      @NonNull CardView cvInfo, @NonNull CardView cvSolo, @NonNull CircleImageView imageView) {
    this.rootView = rootView;
    this.cvDuo = cvDuo;
    this.cvInfo = cvInfo;
    this.cvSolo = cvSolo;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without parent-derived layout parameters
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnaMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ana_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnaMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are checked in order, and id keeps the last one tried, so a break leaves it naming
    // the first view not found. For example, if cv_duo is found but cv_info is not, the message
    // names cv_info and the later ids are never looked up.
    missingId: {
      id = R.id.cv_duo;
      CardView cvDuo = ViewBindings.findChildViewById(rootView, id);
      if (cvDuo == null) {
        break missingId;
      }

      id = R.id.cv_info;
      CardView cvInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cv_solo;
      CardView cvSolo = ViewBindings.findChildViewById(rootView, id);
      if (cvSolo == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivityAnaMenuBinding((ConstraintLayout) rootView, cvDuo, cvInfo, cvSolo,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
