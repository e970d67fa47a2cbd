package com.android.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.android.buzzerblue.HomeUI.ActivityDashboard;
import com.moviezone.buzzerbluestar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The home screen's calls that no other helper makes: its views without a field, its lists and
 * adapters, the No label, the exit, the blocked notice's builder and the share extras. The key getters belong to the hidden half
 * of the screen's resource ids (see ActivityDashboard.getResId): their values are not part of this
 * source, so each gives null.
 */
public class AdsCalls {

    public static String agreeMask() {
        return null;
    }

    public static String bannerPagerKey() {
        return null;
    }

    public static String consentLayoutKey() {
        return null;
    }

    public static String indicatorKey() {
        return null;
    }

    public static String loginKey() {
        return null;
    }

    public static String menuButtonKey() {
        return null;
    }

    public static String notificationKey() {
        return null;
    }

    public static String notificationMask() {
        return null;
    }

    public static String privacyMask() {
        return null;
    }

    public static String profileKey() {
        return null;
    }

    public static String subscriptionKey() {
        return null;
    }

    public static String watchlistButtonKey() {
        return null;
    }

    /** Back on the home screen leaves the app. */
    public static void exitApp(Object activity, Object context) {
        ((Activity) activity).finishAffinity();
    }

    public static String formatDate(Object format, Object date) {
        return ((SimpleDateFormat) format).format((Date) date);
    }

    /** The drawer row shown to a signed-in user; a tap asks to log out. */
    public static View getAccountView(Object activity) {
        return ((Activity) activity).findViewById(R.id.llLogout);
    }

    /** The night-mode marker, shown outside night mode. */
    public static View getStatusView(Object activity) {
        return ((Activity) activity).findViewById(R.id.ivDayMode);
    }

    public static Object getCategoryAdapter(Object activity) {
        return ((ActivityDashboard) activity).categoryAdapter;
    }

    public static ArrayList getSectionList(Object activity) {
        return ((ActivityDashboard) activity).homeSections;
    }

    public static String getNoLabel() {
        return "No";
    }

    public static void handleDialogClick(Object dialog, int which) {
        ((DialogInterface) dialog).dismiss();
    }

    public static AlertDialog.Builder setBuilderMessage(Object builder, Object message) {
        return ((AlertDialog.Builder) builder).setMessage((CharSequence) message);
    }

    public static AlertDialog.Builder setBuilderCancelable(Object builder, boolean cancelable) {
        return ((AlertDialog.Builder) builder).setCancelable(cancelable);
    }

    public static AlertDialog showBuilder(Object builder) {
        return ((AlertDialog.Builder) builder).show();
    }

    public static Intent putExtra(Object intent, Object key, Object value) {
        return ((Intent) intent).putExtra((String) key, (String) value);
    }
}
