/*
 * Binds the row_movie_all layout: a RelativeLayout root holding a CardView, two ImageViews and a
 * TextView. The no-parent inflate delegates to the three-argument inflate, which inflates the
 * layout, optionally attaches it, and hands the view to bind. bind resolves the four children by
 * id in declaration order and stores them in final fields, so a maintainer adding a view must
 * extend both the constructor and this lookup chain.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.moviezone.buzzerbluestar.R;

public final class MovieAllRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvMainClick;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView thumbimage;

  @NonNull
  public final TextView tvTitle;

  public MovieAllRowBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMainClick,
      @NonNull ImageView ivVip, @NonNull ImageView thumbimage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvMainClick = cvMainClick;
    this.ivVip = ivVip;
    this.thumbimage = thumbimage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieAllRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieAllRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_movie_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieAllRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup updates id before searching, so the id named in the error is always the one that
    // failed. If ivVip is absent, the card lookup has already succeeded and the message names
    // ivVip; thumbimage and tvTitle are never searched.
    missingId: {
      id = R.id.cvMainClick;
      CardView cvMainClick = ViewBindings.findChildViewById(rootView, id);
      if (cvMainClick == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.thumbimage;
      ImageView thumbimage = ViewBindings.findChildViewById(rootView, id);
      if (thumbimage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root is cast to RelativeLayout,
      // which throws if the layout's root is another type.
      return new MovieAllRowBinding((RelativeLayout) rootView, cvMainClick, ivVip, thumbimage,
          tvTitle);
    }
    // getResourceName turns the numeric id into the "package:id/name" form, so the message shows
    // the readable id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
