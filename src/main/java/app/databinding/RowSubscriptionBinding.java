package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.moviezone.buzzerbluestar.R;

import g.o0_2;
import g.q0_2;
import n4.c_2;
import n4.d_2;

/**
 * Binding for row_subscription. Every one of the five child views is required, and a() returns the
 * RelativeLayout root.
 */
public final class RowSubscriptionBinding implements c_2 {
    @o0_2
    public final RelativeLayout root;

    @o0_2
    public final TextView cutPrices;

    @o0_2
    public final ImageView selectIcon;

    @o0_2
    public final LinearLayout planLayout;

    @o0_2
    public final TextView planNameText;

    @o0_2
    public final TextView productNameText;

    public RowSubscriptionBinding(@o0_2 RelativeLayout root,
            @o0_2 TextView cutPrices,
            @o0_2 ImageView selectIcon,
            @o0_2 LinearLayout planLayout,
            @o0_2 TextView planNameText,
            @o0_2 TextView productNameText) {
        this.root = root;
        this.cutPrices = cutPrices;
        this.selectIcon = selectIcon;
        this.planLayout = planLayout;
        this.planNameText = planNameText;
        this.productNameText = productNameText;
    }

    @Override
    @o0_2
    public RelativeLayout a() {
        return root;
    }

    @o0_2
    public static RowSubscriptionBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static RowSubscriptionBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attaching false lets the parent shape the layout parameters without
        // adding the row. addView below adds it only when asked, and then needs a parent.
        View root = inflater.inflate(R.layout.row_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static RowSubscriptionBinding bind(@o0_2 View rootView) {
        int id;
        // The break skips the constructor. id then names the lookup that returned null, checked in
        // the order cutPrices, ivSelect, llPlan, tvPlanName, tvProductName.
        missingId: {
            id = R.id.cutPrices;
            TextView cutPrices = (TextView) d_2.a(rootView, id);
            if (cutPrices == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView selectIcon = (ImageView) d_2.a(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.llPlan;
            LinearLayout planLayout = (LinearLayout) d_2.a(rootView, id);
            if (planLayout == null) {
                break missingId;
            }

            id = R.id.tvPlanName;
            TextView planNameText = (TextView) d_2.a(rootView, id);
            if (planNameText == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView productNameText = (TextView) d_2.a(rootView, id);
            if (productNameText == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException even after
            // all lookups have succeeded.
            return new RowSubscriptionBinding((RelativeLayout) rootView, cutPrices, selectIcon, planLayout,
                    planNameText, productNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
