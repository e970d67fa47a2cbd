/*
 * Holds the views of the web series list screen: a search field, back and search icons, a
 * load-more LinearLayout, a RecyclerView of videos, and error and title texts under a LinearLayout
 * root. inflate creates R.layout.activity_webseries and passes its root to bind. bind finds the
 * seven children in declaration order and builds the holder, or stops at the first missing one and
 * throws with its resource name.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebseriesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView searchButton;

    /**
     * Bound from R.id.llLoadMore, which comes between ivSearch and rvVideo in the lookup order.
     */
    @NonNull
    public final LinearLayout loadMoreLayout;

    @NonNull
    public final RecyclerView videoList;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView titleText;

    public ActivityWebseriesBinding(@NonNull LinearLayout root,
            @NonNull EditText searchInput,
            @NonNull ImageView backButton,
            @NonNull ImageView searchButton,
            @NonNull LinearLayout loadMoreLayout,
            @NonNull RecyclerView videoList,
            @NonNull TextView errorText,
            @NonNull TextView titleText) {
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
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWebseriesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does no attaching, so the returned root stays free-standing until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebseriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated view itself, not the parent.
        // The manual addView then does the attaching when asked, and it fails with a
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_webseries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebseriesBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, looks the view up and breaks on null. With seven steps, a layout
        // missing only llLoadMore fails at the fourth step and reports R.id.llLoadMore.
        missingId: {
            id = R.id.edtSearch;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ivSearch;
            ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.llLoadMore;
            LinearLayout loadMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLayout == null) {
                break missingId;
            }

            id = R.id.rvVideo;
            RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed. The root cast requires a LinearLayout
            // and throws ClassCastException otherwise.
            return new ActivityWebseriesBinding((LinearLayout) rootView, searchInput, backButton, searchButton,
                    loadMoreLayout, videoList, errorText, titleText);
        }
        // A NullPointerException is thrown instead of returning null, so callers never get a
        // partly bound holder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
