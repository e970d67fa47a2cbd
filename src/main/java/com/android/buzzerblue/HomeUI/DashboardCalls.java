package com.android.buzzerblue.HomeUI;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.moviezone.buzzerbluestar.R;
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

    /** Starts the app again from its launcher screen, as a new task. */
    public static void restartApp(Object activity) {
        Activity act = (Activity) activity;
        Intent launch = act.getPackageManager().getLaunchIntentForPackage(act.getPackageName());
        act.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        act.finish();
    }
}
