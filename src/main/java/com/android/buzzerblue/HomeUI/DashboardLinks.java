package com.android.buzzerblue.HomeUI;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Home-screen calls with no twin among the helpers. The key and mask getters are the hidden half
 * of the screen's resource ids (see DashboardAccess): each gives null.
 */
public class DashboardLinks {

    public static String drawerKey() {
        return null;
    }

    public static String menuLayoutMask() {
        return null;
    }

    public static String privacyKey() {
        return null;
    }

    public static String profileMask() {
        return null;
    }

    public static String verticalListKey() {
        return null;
    }

    public static String getExpiryText() {
        return null;
    }

    public static String getCancelId() {
        return null;
    }

    public static boolean isNightMode() {
        return AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
    }
}
