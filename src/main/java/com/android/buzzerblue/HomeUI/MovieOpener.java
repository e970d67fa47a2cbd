package com.android.buzzerblue.HomeUI;

import android.content.Intent;

import com.android.buzzerblue.MovieUI.ActivityMovieList;

import app.ads.AdManager;

/**
 * The callback that showAd runs once the ad has finished.
 */
public class MovieOpener implements AdManager.AdCallback {
    public final ActivityDashboard dashboard;

    public MovieOpener(ActivityDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onAdClosed() {
        // Open the movie list
        dashboard.startActivity(new Intent(dashboard.activity, ActivityMovieList.class));
    }
}
