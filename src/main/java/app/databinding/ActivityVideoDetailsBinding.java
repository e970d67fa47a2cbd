/*
 * Gives typed access to the views of the video details screen without repeated lookups. Both
 * inflate overloads end in bind. bind finds nine child views by resource id in a fixed order. It
 * either builds the holder or throws an exception naming the first id it could not find. The
 * layout root must be a LinearLayout, because bind casts it to that type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.moviezone.buzzerbluestar.R;

/**
 * Every field is final and set once by the constructor, so a holder keeps pointing at the view
 * tree it was first bound to.
 */
public final class ActivityVideoDetailsBinding implements ViewBinding {
  /**
   * The layout root itself, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id imgpotraight, so the field name and the layout id differ; if
   * either side is renamed, the lookup in bind must be changed to match.
   */
  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final LinearLayout llWatchlist;

  @NonNull
  public final RelativeLayout rlPlan;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvAddWatchlist;

  /**
   * Filled from the view with id tvtitle, not an id named tvTitleView.
   */
  @NonNull
  public final TextView tvTitleView;

  public ActivityVideoDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPoster,
      @NonNull ImageView ivBlur, @NonNull LinearLayout llPlay, @NonNull LinearLayout llSub,
      @NonNull LinearLayout llWatchlist, @NonNull RelativeLayout rlPlan,
      @NonNull RecyclerView rvVideo, @NonNull TextView tvAddWatchlist,
      @NonNull TextView tvTitleView) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
    this.ivBlur = ivBlur;
    this.llPlay = llPlay;
    this.llSub = llSub;
    this.llWatchlist = llWatchlist;
    this.rlPlan = rlPlan;
    this.rvVideo = rvVideo;
    this.tvAddWatchlist = tvAddWatchlist;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. When a parent is given, it only supplies
    // layout params. Attaching is done separately below, so bind gets the layout root rather than
    // the parent that inflate would return if attaching.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      // Precondition: passing attachToParent as true requires a non-null parent, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the failing id. For
    // example, if llSub is absent, id is R.id.llSub and the three views already found are dropped.
    missingId: {
      id = R.id.imgpotraight;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.ivBlur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.llSub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.llWatchlist;
      LinearLayout llWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (llWatchlist == null) {
        break missingId;
      }

      id = R.id.rlPlan;
      RelativeLayout rlPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlPlan == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tvAddWatchlist;
      TextView tvAddWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWatchlist == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvTitleView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVideoDetailsBinding((LinearLayout) rootView, imgPoster, ivBlur, llPlay,
          llSub, llWatchlist, rlPlan, rvVideo, tvAddWatchlist, tvTitleView);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
