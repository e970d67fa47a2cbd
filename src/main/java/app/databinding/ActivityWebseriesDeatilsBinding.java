/*
 * Holds the views of the web series detail screen: two images, play, subscribe and watchlist
 * LinearLayouts, a plan RelativeLayout, a video RecyclerView and two texts, all under a
 * LinearLayout root. inflate creates R.layout.activity_webseries_deatils, and bind resolves the
 * nine children in order. bind returns a holder only if every child is found; otherwise it throws
 * a NullPointerException that names the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.moviezone.buzzerbluestar.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebseriesDeatilsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Bound from R.id.imgpotraight. blurImage below comes from R.id.ivBlur.
     */
    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final ImageView blurImage;

    @NonNull
    public final LinearLayout playLayout;

    @NonNull
    public final LinearLayout subscribeLayout;

    @NonNull
    public final LinearLayout watchlistLayout;

    /**
     * Bound from R.id.rlPlan. It is the only RelativeLayout among the fields.
     */
    @NonNull
    public final RelativeLayout planLayout;

    @NonNull
    public final RecyclerView videoList;

    /**
     * Bound from R.id.tvAddWatchlist, separate from the watchlistLayout container found under
     * R.id.llWatchlist.
     */
    @NonNull
    public final TextView addWatchlistText;

    /**
     * Bound from R.id.tvtitle with a lower-case t, unlike the tvTitle used by the list screens'
     * bindings.
     */
    @NonNull
    public final TextView titleText;

    public ActivityWebseriesDeatilsBinding(@NonNull LinearLayout root,
            @NonNull ImageView posterImage,
            @NonNull ImageView blurImage,
            @NonNull LinearLayout playLayout,
            @NonNull LinearLayout subscribeLayout,
            @NonNull LinearLayout watchlistLayout,
            @NonNull RelativeLayout planLayout,
            @NonNull RecyclerView videoList,
            @NonNull TextView addWatchlistText,
            @NonNull TextView titleText) {
        this.root = root;
        this.posterImage = posterImage;
        this.blurImage = blurImage;
        this.playLayout = playLayout;
        this.subscribeLayout = subscribeLayout;
        this.watchlistLayout = watchlistLayout;
        this.planLayout = planLayout;
        this.videoList = videoList;
        this.addWatchlistText = addWatchlistText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWebseriesDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebseriesDeatilsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given to the inflater but attachToRoot stays false, so the result is the
        // new root view. It is attached below only if attachToParent is true, and a null parent
        // then throws.
        View root = inflater.inflate(R.layout.activity_webseries_deatils, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebseriesDeatilsBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID currently being searched, so any break reports it. The nine
        // lookups run in constructor-argument order. For example, a layout with everything except
        // rvVideo fails at the seventh lookup and names R.id.rvVideo.
        missingId: {
            id = R.id.imgpotraight;
            ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            id = R.id.ivBlur;
            ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
            if (blurImage == null) {
                break missingId;
            }

            id = R.id.llPlay;
            LinearLayout playLayout = ViewBindings.findChildViewById(rootView, id);
            if (playLayout == null) {
                break missingId;
            }

            id = R.id.llSub;
            LinearLayout subscribeLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscribeLayout == null) {
                break missingId;
            }

            id = R.id.llWatchlist;
            LinearLayout watchlistLayout = ViewBindings.findChildViewById(rootView, id);
            if (watchlistLayout == null) {
                break missingId;
            }

            id = R.id.rlPlan;
            RelativeLayout planLayout = ViewBindings.findChildViewById(rootView, id);
            if (planLayout == null) {
                break missingId;
            }

            id = R.id.rvVideo;
            RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            id = R.id.tvAddWatchlist;
            TextView addWatchlistText = ViewBindings.findChildViewById(rootView, id);
            if (addWatchlistText == null) {
                break missingId;
            }

            id = R.id.tvtitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ActivityWebseriesDeatilsBinding((LinearLayout) rootView, posterImage, blurImage,
                    playLayout, subscribeLayout, watchlistLayout, planLayout, videoList, addWatchlistText,
                    titleText);
        }
        // Resolved only on failure, so a successful bind never touches Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
