/*
 * Wraps one row layout, R.layout.row_sub_tipl, whose RelativeLayout root holds a single
 * description TextView found under R.id.tvDes. inflate builds the row and bind checks for that one
 * child, throwing with its resource name if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.moviezone.buzzerbluestar.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowSubTiplBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView description;

    public RowSubTiplBinding(@NonNull RelativeLayout root, @NonNull TextView description) {
        this.root = root;
        this.description = description;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RowSubTiplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSubTiplBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params, while attachToParent decides whether to attach. A null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.row_sub_tipl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSubTiplBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvDes;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            // The cast runs only after the lookup succeeds, so a missing tvDes is reported before
            // any ClassCastException from a root that is not a RelativeLayout.
            RelativeLayout root = (RelativeLayout) rootView;
            return new RowSubTiplBinding(root, description);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
