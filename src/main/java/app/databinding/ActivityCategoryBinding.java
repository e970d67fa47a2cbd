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
 * Binding for activity_category; a() returns the root LinearLayout. The view set matches the
 * watchlist binding, except that the list id is rvCategory.
 */
public final class ActivityCategoryBinding implements c_2 {
    @o0_2
    public final LinearLayout root;

    @o0_2
    public final EditText searchInput;

    @o0_2
    public final ImageView backButton;

    @o0_2
    public final ImageView searchButton;

    @o0_2
    public final RecyclerView categoryList;

    @o0_2
    public final TextView errorText;

    @o0_2
    public final TextView titleText;

    public ActivityCategoryBinding(@o0_2 LinearLayout root,
            @o0_2 EditText searchInput,
            @o0_2 ImageView backButton,
            @o0_2 ImageView searchButton,
            @o0_2 RecyclerView categoryList,
            @o0_2 TextView errorText,
            @o0_2 TextView titleText) {
        this.root = root;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.categoryList = categoryList;
        this.errorText = errorText;
        this.titleText = titleText;
    }

    @Override
    @o0_2
    public LinearLayout a() {
        return root;
    }

    @o0_2
    public static ActivityCategoryBinding inflate(@o0_2 LayoutInflater inflater) {
        // Inflates without a parent and returns an unattached root.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ActivityCategoryBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // inflate never attaches here; addView below does. So attachToParent true needs a non-null
        // parent, or it throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ActivityCategoryBinding bind(@o0_2 View rootView) {
        int id;
        // id is set before each lookup so the code after the block can report, by name, the view
        // that came back null. Later lookups do not run once one fails.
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

            id = R.id.rvCategory;
            RecyclerView categoryList = (RecyclerView) d_2.a(rootView, id);
            if (categoryList == null) {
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

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ActivityCategoryBinding((LinearLayout) rootView, searchInput, backButton,
                    searchButton, categoryList, errorText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
