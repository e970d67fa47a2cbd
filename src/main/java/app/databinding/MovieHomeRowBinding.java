/*
 * Binds the row_movie_home layout: a RelativeLayout root with a LinearLayout, a RecyclerView and
 * two TextViews. Callers reach bind either through the inflate overloads or directly with a view
 * they inflated themselves. bind checks the four children in the order llMore, rvMovie, tvCatName,
 * tvShowAll and throws on the first one missing, so a half-filled binding is never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.moviezone.buzzerbluestar.R;

public final class MovieHomeRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvMovie;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvShowAll;

  public MovieHomeRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMore,
      @NonNull RecyclerView rvMovie, @NonNull TextView tvCatName, @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rvMovie = rvMovie;
    this.tvCatName = tvCatName;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieHomeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieHomeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually keeps the returned root the row
    // itself. If the inflater attached it, it would return the parent instead, and bind would then
    // look up the children under the wrong view.
    View root = inflater.inflate(R.layout.row_movie_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieHomeRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block stands in for nested ifs. Any null result breaks out to the shared error
    // code, and a full pass reaches the return inside the block.
    missingId: {
      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rvMovie;
      // The RecyclerView is found here but gets no adapter or layout manager in this class.
      // Configuring it is left to the code that uses the binding.
      RecyclerView rvMovie = ViewBindings.findChildViewById(rootView, id);
      if (rvMovie == null) {
        break missingId;
      }

      id = R.id.tvCatName;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. The child references are kept
      // as found and are not copied.
      return new MovieHomeRowBinding((RelativeLayout) rootView, llMore, rvMovie, tvCatName,
          tvShowAll);
    }
    // This runs only after a break, with id set to the first missing child. For example, a layout
    // lacking tvShowAll but having the other three produces a message naming tvShowAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
