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
 * Binding for activity_webseries. It uses the same ids as the category and watchlist screens, plus
 * llLoadMore, and its list id is rvVideo.
 */
public final class ActivityWebseriesBinding implements c_2 {
    @o0_2
    public final LinearLayout root;

    @o0_2
    public final EditText searchInput;

    @o0_2
    public final ImageView backButton;

    @o0_2
    public final ImageView searchButton;

    @o0_2
    public final LinearLayout loadMoreLayout;

    @o0_2
    public final RecyclerView videoList;

    @o0_2
    public final TextView errorText;

    @o0_2
    public final TextView titleText;

    public ActivityWebseriesBinding(@o0_2 LinearLayout root,
            @o0_2 EditText searchInput,
            @o0_2 ImageView backButton,
            @o0_2 ImageView searchButton,
            @o0_2 LinearLayout loadMoreLayout,
            @o0_2 RecyclerView videoList,
            @o0_2 TextView errorText,
            @o0_2 TextView titleText) {
        this.root = root;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.loadMoreLayout = loadMoreLayout;
        this.videoList = videoList;
        this.errorText = errorText;
        this.titleText = titleText;
    }

    @Override
    @o0_2
    public LinearLayout a() {
        return root;
    }

    @o0_2
    public static ActivityWebseriesBinding inflate(@o0_2 LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ActivityWebseriesBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. The manual addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_webseries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ActivityWebseriesBinding bind(@o0_2 View rootView) {
        int id;
        // Each lookup sets id first, so the break carries the id that came back null. If two views
        // are missing, the earlier one in this order is named.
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

            // llLoadMore must be a LinearLayout in this layout. The watchlist and category
            // bindings do not look it up.
            id = R.id.llLoadMore;
            LinearLayout loadMoreLayout = (LinearLayout) d_2.a(rootView, id);
            if (loadMoreLayout == null) {
                break missingId;
            }

            id = R.id.rvVideo;
            RecyclerView videoList = (RecyclerView) d_2.a(rootView, id);
            if (videoList == null) {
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

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityWebseriesBinding((LinearLayout) rootView, searchInput, backButton, searchButton,
                    loadMoreLayout, videoList, errorText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
