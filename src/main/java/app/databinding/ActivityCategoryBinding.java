/*
 * Holds the views of the category screen: a search field, back and search icons, a RecyclerView,
 * and error and title texts, all inside a LinearLayout root. inflate builds
 * R.layout.activity_category and always goes through bind. bind looks up the six children in a
 * fixed order and fails fast with a NullPointerException that names the first ID it cannot find.
 * Every field is final and non-null once construction succeeds, so callers can use the fields
 * without checks.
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

public final class ActivityCategoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView searchButton;

    /**
     * Bound from R.id.rvCategory.
     */
    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView titleText;

    public ActivityCategoryBinding(@NonNull LinearLayout root,
            @NonNull EditText searchInput,
            @NonNull ImageView backButton,
            @NonNull ImageView searchButton,
            @NonNull RecyclerView categoryList,
            @NonNull TextView errorText,
            @NonNull TextView titleText) {
        this.root = root;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.categoryList = categoryList;
        this.errorText = errorText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root element are not turned into layout
        // params. The caller must add the returned view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, and attaching, when requested, is a separate addView. This
        // way bind receives the inflated root, not the parent that inflate would return if
        // attachToRoot were true.
        View root = inflater.inflate(R.layout.activity_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each one assigns id first. The first null breaks out
        // with id still holding that view's ID. For example, a layout lacking ivSearch reports
        // R.id.ivSearch even if tvError is also missing.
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

            id = R.id.rvCategory;
            RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
            if (categoryList == null) {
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

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityCategoryBinding((LinearLayout) rootView, searchInput, backButton,
                    searchButton, categoryList, errorText, titleText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
