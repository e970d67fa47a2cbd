/*
 * Holds the views of the cashback reward screen so callers can reach them without doing their own
 * lookups. Either inflate overload builds R.layout.activity_cashback_reward and passes the root to
 * bind. bind finds the review button and the submit layout and wraps them together with the root.
 * If either view is absent, bind throws and names the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.moviezone.buzzerbluestar.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCashbackRewardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatButton reviewButton;

    /**
     * Bound from R.id.btnSubmit. It is a LinearLayout, not a button.
     */
    @NonNull
    public final LinearLayout submitLayout;

    public ActivityCashbackRewardBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatButton reviewButton,
            @NonNull LinearLayout submitLayout) {
        this.root = root;
        this.reviewButton = reviewButton;
        this.submitLayout = submitLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCashbackRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCashbackRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached even when a parent is given, so the parent only shapes
        // the layout params. Attaching happens below, and passing attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_cashback_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCashbackRewardBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the missing ID in it. For example, with
        // btnReview present and btnSubmit absent, the message names btnSubmit.
        missingId: {
            id = R.id.btnReview;
            AppCompatButton reviewButton = ViewBindings.findChildViewById(rootView, id);
            if (reviewButton == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
            if (submitLayout == null) {
                break missingId;
            }

            return new ActivityCashbackRewardBinding((ConstraintLayout) rootView, reviewButton, submitLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
