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

import g.o0_2;
import g.q0_2;
import n4.c_2;
import n4.d_2;

/**
 * Binding for activity_webseries_deatils, the largest set here: nine required children under a
 * LinearLayout root.
 */
public final class ActivityWebseriesDeatilsBinding implements c_2 {
    @o0_2
    public final LinearLayout root;

    @o0_2
    public final ImageView posterImage;

    @o0_2
    public final ImageView blurImage;

    @o0_2
    public final LinearLayout playLayout;

    @o0_2
    public final LinearLayout subscribeLayout;

    @o0_2
    public final LinearLayout watchlistLayout;

    @o0_2
    public final RelativeLayout planLayout;

    @o0_2
    public final RecyclerView videoList;

    @o0_2
    public final TextView addWatchlistText;

    @o0_2
    public final TextView titleText;

    public ActivityWebseriesDeatilsBinding(@o0_2 LinearLayout root,
            @o0_2 ImageView posterImage,
            @o0_2 ImageView blurImage,
            @o0_2 LinearLayout playLayout,
            @o0_2 LinearLayout subscribeLayout,
            @o0_2 LinearLayout watchlistLayout,
            @o0_2 RelativeLayout planLayout,
            @o0_2 RecyclerView videoList,
            @o0_2 TextView addWatchlistText,
            @o0_2 TextView titleText) {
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
    @o0_2
    public LinearLayout a() {
        return root;
    }

    @o0_2
    public static ActivityWebseriesDeatilsBinding inflate(@o0_2 LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ActivityWebseriesDeatilsBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false takes layout parameters from it without attaching. The addView
        // below attaches instead, and throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.activity_webseries_deatils, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ActivityWebseriesDeatilsBinding bind(@o0_2 View rootView) {
        int id;
        // The nine lookups run in field order. The first one that returns null ends the block with
        // id still set to it, so only that view is reported.
        missingId: {
            // The id is imgpotraight as spelled in the layout; renaming it there needs the same
            // change here.
            id = R.id.imgpotraight;
            ImageView posterImage = (ImageView) d_2.a(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            id = R.id.ivBlur;
            ImageView blurImage = (ImageView) d_2.a(rootView, id);
            if (blurImage == null) {
                break missingId;
            }

            id = R.id.llPlay;
            LinearLayout playLayout = (LinearLayout) d_2.a(rootView, id);
            if (playLayout == null) {
                break missingId;
            }

            id = R.id.llSub;
            LinearLayout subscribeLayout = (LinearLayout) d_2.a(rootView, id);
            if (subscribeLayout == null) {
                break missingId;
            }

            id = R.id.llWatchlist;
            LinearLayout watchlistLayout = (LinearLayout) d_2.a(rootView, id);
            if (watchlistLayout == null) {
                break missingId;
            }

            // rlPlan is a RelativeLayout, unlike the LinearLayout children above it.
            id = R.id.rlPlan;
            RelativeLayout planLayout = (RelativeLayout) d_2.a(rootView, id);
            if (planLayout == null) {
                break missingId;
            }

            id = R.id.rvVideo;
            RecyclerView videoList = (RecyclerView) d_2.a(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            id = R.id.tvAddWatchlist;
            TextView addWatchlistText = (TextView) d_2.a(rootView, id);
            if (addWatchlistText == null) {
                break missingId;
            }

            // This layout uses tvtitle, lower case, not the R.id.tvTitle used by the list screens.
            id = R.id.tvtitle;
            TextView titleText = (TextView) d_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; any other root type throws ClassCastException.
            return new ActivityWebseriesDeatilsBinding((LinearLayout) rootView, posterImage, blurImage,
                    playLayout, subscribeLayout, watchlistLayout, planLayout, videoList, addWatchlistText,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
