package com.android.buzzerblue.HomeUI;

import android.content.Intent;

import com.android.buzzerblue.MovieUI.ActivityMovieList;

import app.ads.AdManager;

/**
 * The callback that showAd runs once the ad has finished.
 */
public class MovieOpener implements AdManager.AdCallback {
    public final ActivityDashboard this$0;

    public MovieOpener(ActivityDashboard dashboard) {
        this$0 = dashboard;
    }

    @Override
    public void onAdClosed() {
        // Open the movie list
        this$0.startActivity(new Intent(this$0.activity, ActivityMovieList.class));
    }
}
