/*
 * Holds the views of the watchlist screen: a search field, back and search icons, a RecyclerView
 * bound from rvEpisodeVideo, and error and title texts under a LinearLayout root. Both inflate
 * overloads end in bind. bind resolves the six children one by one and either returns a fully
 * populated holder or throws a NullPointerException naming the first ID it could not find. Apart
 * from rvEpisodeVideo, its IDs are the same ones ActivityCategoryBinding looks up.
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

public final class ActivityWatchlistBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final RecyclerView episodeList;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView titleText;

    public ActivityWatchlistBinding(@NonNull LinearLayout root,
            @NonNull EditText searchInput,
            @NonNull ImageView backButton,
            @NonNull ImageView searchButton,
            @NonNull RecyclerView episodeList,
            @NonNull TextView errorText,
            @NonNull TextView titleText) {
        this.root = root;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.episodeList = episodeList;
        this.errorText = errorText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWatchlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent without attaching here lets the parent supply the layout params. The root
        // is added afterwards only when attachToParent is true, and in that case parent must not
        // be null.
        View root = inflater.inflate(R.layout.activity_watchlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWatchlistBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. Because id is
        // updated before each search, it names the view that failed. For example, if tvTitle is
        // absent after five successful lookups, the message names R.id.tvTitle.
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

            id = R.id.rvEpisodeVideo;
            RecyclerView episodeList = ViewBindings.findChildViewById(rootView, id);
            if (episodeList == null) {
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

            return new ActivityWatchlistBinding((LinearLayout) rootView, searchInput, backButton,
                    searchButton, episodeList, errorText, titleText);
        }
        // This line is reached only through a break, so id always names a view for which
        // findChildViewById returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
