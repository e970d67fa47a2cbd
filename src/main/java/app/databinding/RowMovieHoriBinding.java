/*
 * Gives typed access to the views of one horizontal movie row layout: a clickable card, two images
 * and two text views. inflate inflates the row layout, attaches it only when asked, and passes the
 * row root to bind. bind finds the five children in order and either returns the holder or throws
 * an exception naming the first missing id. The root is cast to LinearLayout, so the row layout's
 * top element must be one.
 */
package app.databinding;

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

import com.moviezone.buzzerbluestar.R;

public final class RowMovieHoriBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The card found by id cvMainClick; a caller that needs the row's main click target would use
   * this view.
   */
  @NonNull
  public final CardView cvMainClick;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView thumbimage;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  public RowMovieHoriBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMainClick,
      @NonNull ImageView ivVip, @NonNull ImageView thumbimage, @NonNull TextView tvRate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvMainClick = cvMainClick;
    this.ivVip = ivVip;
    this.thumbimage = thumbimage;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMovieHoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMovieHoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Inflating with attach set to false
    // keeps root as the row view rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.row_movie_hori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMovieHoriBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups stop at the first null. For example, a row missing ivVip throws after checking only
    // cvMainClick and ivVip; thumbimage and later views are never searched.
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

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found; the cast to LinearLayout throws ClassCastException if the row
      // root has another type.
      return new RowMovieHoriBinding((LinearLayout) rootView, cvMainClick, ivVip, thumbimage, tvRate,
          tvTitle);
    }
    // The failing id is turned into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
