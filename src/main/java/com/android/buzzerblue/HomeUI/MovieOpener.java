package com.android.buzzerblue.HomeUI;

import android.content.Intent;

import com.android.buzzerblue.MovieUI.ActivityMovieList;

import adcontrol.AdController;

/**
 * The callback that showAdOrRun runs once the ad has finished.
 */
public class MovieOpener implements AdController.Callback {
    public final ActivityDashboard this$0;

    public MovieOpener(ActivityDashboard dashboard) {
        this$0 = dashboard;
    }

    @Override
    public void onAdDone() {
        // Open the movie list
        this$0.startActivity(new Intent(this$0.activity, ActivityMovieList.class));
    }
}
