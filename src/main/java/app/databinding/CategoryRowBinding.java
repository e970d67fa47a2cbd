/*
 * Gives typed access to the row_category layout: its root RelativeLayout, a CardView and an
 * ImageView. The inflate overloads and bind have the same shape as the home category row, but they
 * inflate a different layout resource. Every path goes through bind, which either returns a
 * binding with all fields filled or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.moviezone.buzzerbluestar.R;

public final class CategoryRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvMainClick;

  @NonNull
  public final ImageView ivCategory;

  public CategoryRowBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMainClick,
      @NonNull ImageView ivCategory) {
    this.rootView = rootView;
    this.cvMainClick = cvMainClick;
    this.ivCategory = ivCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view. The view is only added when attachToParent is true.
    View root = inflater.inflate(R.layout.row_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run card first, then image. The first one that returns null ends the block, so
      // only that id is reported, even if later views are missing too.
      id = R.id.cvMainClick;
      CardView cvMainClick = ViewBindings.findChildViewById(rootView, id);
      if (cvMainClick == null) {
        break missingId;
      }

      id = R.id.ivCategory;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      // The cast needs the layout's root view to be a RelativeLayout. Any other root type makes
      // bind throw ClassCastException instead of returning.
      return new CategoryRowBinding((RelativeLayout) rootView, cvMainClick, ivCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
