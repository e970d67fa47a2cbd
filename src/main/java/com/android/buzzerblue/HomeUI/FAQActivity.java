/*
 * Shows a help screen whose back arrow acts like the system Back key. ClickSetting takes a tapped
 * row and opens the clear-data screen, the request guide, or a plan guide in a bottom sheet.
 */
package com.android.buzzerblue.HomeUI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.moviezone.buzzerbluestar.R;

import app.ads.BaseActivity;

public class FAQActivity extends BaseActivity {

    public Activity activityRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        activityRef = this;

        findViewById(R.id.ivBack).setOnClickListener(this::goBack);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Chooses by the tapped view's id; a view with any other id does nothing.
     */
    public void ClickSetting(View view) {
        if(view.getId() == R.id.llcleardata){
            startActivity(new Intent(activityRef, ClearActivity.class));
        }
        else if(view.getId() == R.id.llhowtorequest){
            startActivity(new Intent(activityRef, RequestActivity.class));
        }
        else if(view.getId() == R.id.llTerms)
        {
            showPlanGuide(activityRef);
        }
    }

    /**
     * Builds a new bottom sheet from dialog_plan_guide on each call. Done dismisses it, and since
     * it is cancelable the Back key does too.
     */
    public void showPlanGuide(Activity activityRef) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activityRef, R.style.BottomSheetDialog);
        // Inflated with a null parent because the dialog, not an existing view tree, becomes its
        // container.
        View view = LayoutInflater.from(activityRef).inflate(R.layout.dialog_plan_guide, null);
        dialog.setContentView(view);

        TextView tvDone = view.findViewById(R.id.tvDone);

        dialog.setCancelable(true);

        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
