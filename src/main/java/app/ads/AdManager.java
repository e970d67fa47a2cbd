/*
 * Shows blocking loading dialogs and decides when to fire an "ad closed" callback, based on a VIP
 * preference, a skip switch and a retry counter. getInstance lazily creates one shared object that
 * holds the callback, counters and switches. The dialog field is static, so showLoadingDialog and
 * showAdDialog write to the same slot and dismissDialog closes whichever dialog was created last.
 * showAdOrSkip goes to showAd unless skipAds is set. Each path through showAd that does not reach
 * its catch block calls a non-null callback once and then clears it.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.moviezone.buzzerbluestar.R;

import java.util.Objects;

public class AdManager {

    /**
     * Holds the object that getInstance creates on first use; because the field is public, other
     * code can also replace it.
     */
    public static AdManager instance;
    /**
     * Callback from the latest showAd or showAdOrSkip call; it is set to null right after it
     * fires, so a later close cannot call it again.
     */
    public AdCallback callback;

    /**
     * One static slot for both dialog kinds: creating a new dialog overwrites the reference
     * without dismissing the earlier one, so call dismissDialog before showing another.
     */
    public static AlertDialog dialog;
    public boolean showAds = true;
    /**
     * When true, showAdOrSkip closes at once and never checks the VIP flag or the retry counter.
     */
    public boolean skipAds = false;

    public boolean facebookLoginEnabled = false;
    public boolean googleLoginEnabled = false;
    public boolean showAdsOnLaunch = true;

    /**
     * Read through getInstance() in showAd, and only when the retry limit is reached.
     */
    public boolean showErrorToast = false;

    /**
     * showAd raises retryCount once per non-VIP call. With a limit of 4, calls one to three see 1,
     * 2 and 3 and close quietly; the fourth sees 4, resets the count to 0, may show the toast,
     * then closes.
     */
    public int retryLimit = 4;
    public int retryCount = 0;


    /**
     * Inflates dialog_loading with no parent, which the AlertDialog wraps. The dialog cannot be
     * cancelled by back or an outside touch, so only dismissDialog removes it. The activity must
     * still be able to show a window.
     */
    public static void showLoadingDialog(Activity activity) {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") final View dialogLayout = inflater.inflate(
                R.layout.dialog_loading, null);
        builder.setView(dialogLayout);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The transparent window background leaves only the inflated layout visible;
        // requireNonNull throws at once if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Works like showLoadingDialog but inflates dialog_ad_loading. It is an instance method, yet
     * it writes the same static dialog field.
     */
    public void showAdDialog(Activity myActivity) {

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(myActivity);
        LayoutInflater inflater = (LayoutInflater) myActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") final View dialogLayout = inflater.inflate(
                R.layout.dialog_ad_loading, null);
        builder.setView(dialogLayout);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Objects.requireNonNull(dialog.getWindow())
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Does nothing when no dialog was created or it is already hidden; any exception from dismiss,
     * such as one from a torn-down window, is printed and swallowed.
     */
    public static void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the global AUTO_TIME setting with a default of 0, so a missing value gives false; any
     * exception gives true instead.
     */
    public static boolean isAutoTimeEnabled(Activity activity) {
        try {
            return Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }


    /**
     * A true "isVip" flag in the "OnlineAd" preferences closes at once. The callback fires at most
     * once, and the field is cleared after it.
     */
    public void showAd(Activity activity, AdCallback callback) {
        this.callback = callback;

        SharedPreferences sharedPref = activity.getSharedPreferences("OnlineAd", Context.MODE_PRIVATE);
        // Same file and key that AdPreferences.setVip writes, so setVip(true) makes every later
        // showAd close at once without touching retryCount.
        if (sharedPref.getBoolean("isVip",false)){
            if (this.callback != null) {
                callback.onAdClosed();
                this.callback = null;
            }

            return;
        }
        // The counter is raised before the comparison, so the first call after a reset compares 1
        // with the limit.
        ++retryCount;
        try {
            // Reads the limit from the shared instance, not from this object; the two differ only
            // if AdManager was constructed directly.
            if (retryCount < getInstance().retryLimit) {
                if (this.callback != null) {
                    callback.onAdClosed();
                    this.callback = null;
                }
                return;
            }
            // Resetting here starts the next cycle of calls from zero.
            retryCount=0;
            if (getInstance().showErrorToast) {
                // Toast.makeText needs a thread with a Looper, so this path expects to run on the
                // main thread.
                Toast.makeText(activity, "Adss fail", Toast.LENGTH_SHORT).show();
            }
            if (this.callback != null) {
                callback.onAdClosed();
                this.callback = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Stores the callback itself so that the skip branch can fire and clear it without going
     * through showAd.
     */
    public void showAdOrSkip(Activity activity, AdCallback callback) {
        this.callback = callback;
        if (skipAds) {
            if (this.callback != null) {
                callback.onAdClosed();
                this.callback = null;
            }
        } else {
            // The same callback is passed again; showAd assigns it to the field a second time.
            showAd(activity, callback);
        }

    }


    public interface AdCallback {
        void onAdClosed();
    }
}
