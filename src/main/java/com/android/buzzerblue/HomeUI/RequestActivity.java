/*
 * Shows the fixed activity_howtosupport guide screen, whose back arrow calls onBackPressed and so
 * leaves the same way as the system Back key.
 */
package com.android.buzzerblue.HomeUI;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.moviezone.buzzerbluestar.R;

import app.ads.BaseActivity;

public class RequestActivity extends BaseActivity {

    public Activity activityRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtosupport);
        activityRef = this;

        findViewById(R.id.ivBack).setOnClickListener(this::goBack);
    }

    private void goBack(View view) {
        onBackPressed();
    }
}
