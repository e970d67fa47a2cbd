package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.moviezone.buzzerbluestar.R;

import g.o0_2;
import g.q0_2;
import n4.c_2;
import n4.d_2;

/**
 * Binding for activity_cashback_reward with two required views. a() returns the ConstraintLayout
 * root.
 */
public final class ActivityCashbackRewardBinding implements c_2 {
    @o0_2
    public final ConstraintLayout root;

    @o0_2
    public final AppCompatButton reviewButton;

    @o0_2
    public final LinearLayout submitLayout;

    public ActivityCashbackRewardBinding(@o0_2 ConstraintLayout root,
            @o0_2 AppCompatButton reviewButton,
            @o0_2 LinearLayout submitLayout) {
        this.root = root;
        this.reviewButton = reviewButton;
        this.submitLayout = submitLayout;
    }

    @Override
    @o0_2
    public ConstraintLayout a() {
        return root;
    }

    @o0_2
    public static ActivityCashbackRewardBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ActivityCashbackRewardBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed on. The view is added to parent below instead, which throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.activity_cashback_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ActivityCashbackRewardBinding bind(@o0_2 View rootView) {
        int id;
        missingId: {
            id = R.id.btnReview;
            AppCompatButton reviewButton = (AppCompatButton) d_2.a(rootView, id);
            if (reviewButton == null) {
                break missingId;
            }

            // The view with id btnSubmit is bound as a LinearLayout, not a button. A different
            // type in the layout throws ClassCastException.
            id = R.id.btnSubmit;
            LinearLayout submitLayout = (LinearLayout) d_2.a(rootView, id);
            if (submitLayout == null) {
                break missingId;
            }

            return new ActivityCashbackRewardBinding((ConstraintLayout) rootView, reviewButton, submitLayout);
        }
        // id names whichever lookup returned null, with btnReview checked before btnSubmit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
