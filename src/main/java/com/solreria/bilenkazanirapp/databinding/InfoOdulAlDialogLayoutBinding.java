/*
 * Inflates or wraps info_odul_al_dialog_layout. No child IDs are looked up, so the holder carries
 * only the FrameLayout root, which comes through bind from either inflate overload or from a view
 * inflated elsewhere.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solreria.bilenkazanirapp.R;

public final class InfoOdulAlDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private InfoOdulAlDialogLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoOdulAlDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoOdulAlDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params built from the
    // parent but returns the layout root itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.info_odul_al_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoOdulAlDialogLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is not a FrameLayout.
    return new InfoOdulAlDialogLayoutBinding((FrameLayout) rootView);
  }
}
