package com.android.buzzerblue.HomeUI;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.moviezone.buzzerbluestar.R;

/**
 * Home-screen calls with no twin among the helpers. The key and mask getters and toResId are the
 * hidden half of the screen's resource ids: their values are not part of this source, so each key
 * gives null and toResId gives 0, which leaves every id at its literal (see
 * ActivityDashboard.getResId).
 */
public class DashboardAccess {

    public static String bannerPagerMask() {
        return null;
    }

    public static String declineMask() {
        return null;
    }

    public static String mainLayoutKey() {
        return null;
    }

    public static String menuLayoutKey() {
        return null;
    }

    public static String watchlistKey() {
        return null;
    }

    public static String getEditId() {
        return null;
    }

    public static String getLogoutId() {
        return null;
    }

    public static String getProfileLayout() {
        return null;
    }

    public static int toResId(Object key) {
        return 0;
    }

    /** The drawer row shown to a signed-out user, with login and sign-up. */
    public static View getSecondaryView(Object activity) {
        return ((Activity) activity).findViewById(R.id.llLoginSignup);
    }

    /** The drawer's profile row: login when signed out, settings when signed in. */
    public static View getSettingsView(Object activity) {
        return ((Activity) activity).findViewById(R.id.llProfile);
    }

    /** With dragging off, the pager takes no touch, so pages move only when the code moves them. */
    @SuppressLint("ClickableViewAccessibility")
    public static void setDragEnabled(Object pager, boolean enabled) {
        ((LoopingViewPager) pager).setOnTouchListener((view, event) -> !enabled);
    }
}
