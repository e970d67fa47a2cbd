package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.moviezone.buzzerbluestar.R;

import g.o0_2;
import g.q0_2;
import n4.c_2;
import n4.d_2;

/**
 * Binding for row_sub_tipl: a RelativeLayout root with one TextView, tvDes.
 */
public final class RowSubTiplBinding implements c_2 {
    @o0_2
    public final RelativeLayout root;

    @o0_2
    public final TextView description;

    public RowSubTiplBinding(@o0_2 RelativeLayout root, @o0_2 TextView description) {
        this.root = root;
        this.description = description;
    }

    @Override
    @o0_2
    public RelativeLayout a() {
        return root;
    }

    @o0_2
    public static RowSubTiplBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static RowSubTiplBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent but not attached by it. addView below does the
        // attaching and needs a parent.
        View root = inflater.inflate(R.layout.row_sub_tipl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static RowSubTiplBinding bind(@o0_2 View rootView) {
        int id;
        missingId: {
            id = R.id.tvDes;
            TextView description = (TextView) d_2.a(rootView, id);
            if (description == null) {
                break missingId;
            }
            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout root = (RelativeLayout) rootView;
            return new RowSubTiplBinding(root, description);
        }
        // id still holds R.id.tvDes here, the only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
