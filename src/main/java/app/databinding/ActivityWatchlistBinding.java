package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.moviezone.buzzerbluestar.R;

import g.o0_2;
import g.q0_2;
import n4.c_2;
import n4.d_2;

/**
 * Holds the views of activity_watchlist, looked up once in bind(). a() hands back the root
 * LinearLayout.
 */
public final class ActivityWatchlistBinding implements c_2 {
    @o0_2
    public final LinearLayout root;

    @o0_2
    public final EditText searchInput;

    @o0_2
    public final ImageView backButton;

    @o0_2
    public final ImageView searchButton;

    @o0_2
    public final RecyclerView episodeList;

    @o0_2
    public final TextView errorText;

    @o0_2
    public final TextView titleText;

    public ActivityWatchlistBinding(@o0_2 LinearLayout root,
            @o0_2 EditText searchInput,
            @o0_2 ImageView backButton,
            @o0_2 ImageView searchButton,
            @o0_2 RecyclerView episodeList,
            @o0_2 TextView errorText,
            @o0_2 TextView titleText) {
        this.root = root;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.episodeList = episodeList;
        this.errorText = errorText;
        this.titleText = titleText;
    }

    @Override
    @o0_2
    public LinearLayout a() {
        return root;
    }

    @o0_2
    public static ActivityWatchlistBinding inflate(@o0_2 LayoutInflater inflater) {
        // There is no parent: the root is inflated without one and never attached.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ActivityWatchlistBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching is done by hand below, so
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_watchlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ActivityWatchlistBinding bind(@o0_2 View rootView) {
        int id;
        // id keeps the last id tried, so when a lookup returns null the break lands below with the
        // name of that view. Lookups run in this order, so the first missing view is the one
        // reported.
        missingId: {
            id = R.id.edtSearch;
            EditText searchInput = (EditText) d_2.a(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView backButton = (ImageView) d_2.a(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView searchButton = (ImageView) d_2.a(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.rvEpisodeVideo;
            RecyclerView episodeList = (RecyclerView) d_2.a(rootView, id);
            if (episodeList == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView errorText = (TextView) d_2.a(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = (TextView) d_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // This throws ClassCastException if the layout root is not a LinearLayout.
            return new ActivityWatchlistBinding((LinearLayout) rootView, searchInput, backButton,
                    searchButton, episodeList, errorText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
