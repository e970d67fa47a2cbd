/*
 * Holds the views of one subscription plan row: a RelativeLayout root with a cut-price text, a
 * selection icon, a plan LinearLayout, and plan-name and product-name texts. inflate creates
 * R.layout.row_subscription, and bind locates the five children in order. bind builds the holder
 * only when all of them exist; otherwise it throws a NullPointerException that names the first
 * missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.moviezone.buzzerbluestar.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowSubscriptionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Bound from R.id.cutPrices, the only ID here that matches its field name.
     */
    @NonNull
    public final TextView cutPrices;

    @NonNull
    public final ImageView selectIcon;

    /**
     * Bound from R.id.llPlan. The plan and product names come from R.id.tvPlanName and
     * R.id.tvProductName.
     */
    @NonNull
    public final LinearLayout planLayout;

    @NonNull
    public final TextView planNameText;

    @NonNull
    public final TextView productNameText;

    public RowSubscriptionBinding(@NonNull RelativeLayout root,
            @NonNull TextView cutPrices,
            @NonNull ImageView selectIcon,
            @NonNull LinearLayout planLayout,
            @NonNull TextView planNameText,
            @NonNull TextView productNameText) {
        this.root = root;
        this.cutPrices = cutPrices;
        this.selectIcon = selectIcon;
        this.planLayout = planLayout;
        this.planNameText = planNameText;
        this.productNameText = productNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that bind receives the row itself. The row is added to parent
        // afterwards only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.row_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSubscriptionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the error path knows which view failed. For
        // example, a row with cutPrices and ivSelect but no llPlan reports R.id.llPlan.
        missingId: {
            id = R.id.cutPrices;
            TextView cutPrices = ViewBindings.findChildViewById(rootView, id);
            if (cutPrices == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.llPlan;
            LinearLayout planLayout = ViewBindings.findChildViewById(rootView, id);
            if (planLayout == null) {
                break missingId;
            }

            id = R.id.tvPlanName;
            TextView planNameText = ViewBindings.findChildViewById(rootView, id);
            if (planNameText == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView productNameText = ViewBindings.findChildViewById(rootView, id);
            if (productNameText == null) {
                break missingId;
            }

            // Throws ClassCastException if the row's root is not a RelativeLayout.
            return new RowSubscriptionBinding((RelativeLayout) rootView, cutPrices, selectIcon, planLayout,
                    planNameText, productNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
