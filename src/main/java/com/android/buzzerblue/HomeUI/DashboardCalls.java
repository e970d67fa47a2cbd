package com.android.buzzerblue.HomeUI;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.moviezone.buzzerbluestar.R;

import app.ads.AdManager;

/**
 * Home-screen calls with no twin among the helpers. The key and mask getters are the hidden half
 * of the screen's resource ids (see DashboardAccess): each gives null.
 */
public class DashboardCalls {

    public static String agreeKey() {
        return null;
    }

    public static String declineKey() {
        return null;
    }

    public static String horizontalListKey() {
        return null;
    }

    public static String movieKey() {
        return null;
    }

    public static String movieMask() {
        return null;
    }

    public static String shareKey() {
        return null;
    }

    public static String signupKey() {
        return null;
    }

    public static String subscriptionMask() {
        return null;
    }

    public static String titleKey() {
        return null;
    }

    public static String getTitleText() {
        return null;
    }

    /** The drawer's review entry. */
    public static View findMenu(Object activity) {
        return ((Activity) activity).findViewById(R.id.llReview);
    }

    /** A loading dialog left open when the screen was left is closed on return. */
    public static void prepareResume(Object activity) {
        AdManager.dismissDialog();
    }

    /** Starts the app again from its launcher screen, as a new task. */
    public static void restartApp(Object activity) {
        Activity act = (Activity) activity;
        Intent launch = act.getPackageManager().getLaunchIntentForPackage(act.getPackageName());
        act.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        act.finish();
    }
}
