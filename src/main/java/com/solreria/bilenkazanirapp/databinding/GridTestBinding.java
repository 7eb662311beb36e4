/*
 * Binds the grid_test layout, a LinearLayout root holding a CardView, an image and a title. bind
 * looks up cardview, categoryImage and categoryTitle in that order and returns the binding only if
 * each exists. The first absent id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.solreria.bilenkazanirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solreria.bilenkazanirapp.R;

/** Test ızgarası öğesi için ViewBinding. */
public final class GridTestBinding implements ViewBinding {
  /**
   * LinearLayout root; bind's cast requires that element type or a subclass at the top of the
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The CardView child; the image and title are found by separate searches of the whole tree below
   * the root, and bind does not check that they sit inside it.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryTitle;

  private GridTestBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView categoryImage, @NonNull TextView categoryTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; addView attaches
    // it afterwards when asked.
    View root = inflater.inflate(R.layout.grid_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new GridTestBinding((LinearLayout) rootView, cardview, categoryImage, categoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
