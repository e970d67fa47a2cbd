/*
 * Wraps the private "OnlineAd" preferences file, which holds a VIP flag and ad unit ids under
 * fixed keys. The getters fall back to string resources when a key has never been written. The
 * setters and saveAdIds write through one shared editor and apply, which updates memory at once
 * and disk in the background.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.moviezone.buzzerbluestar.R;

public class AdPreferences {
    /**
     * Key names inside the preferences file; renaming one leaves any value already stored under
     * the old key unreachable.
     */
    public final String interstitialId = "Interstitial1";
    public final String nativeId = "Native1";
    public final String appOpenId = "AppOpen1";
    public final String bannerId = "Banner";
    public final String isPolicyKey = "Ispolicy";
    public final String introKey = "intro";
    public final String userInterestKey = "IsUserInterestQA";
    public final String vipKey = "isVip";
    public final String allShowKey = "allShow";
    /**
     * One editor is reused for every write, so each apply also commits any other edits still
     * pending on it.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public Context context;


    /**
     * The context is kept only for resource lookups in the getters; if it is an Activity, it stays
     * reachable as long as this object does.
     */
    public AdPreferences(Context context) {
        prefs = context.getSharedPreferences("OnlineAd", Context.MODE_PRIVATE);
        editor = prefs.edit();
        this.context=context;
    }

    public void setVip(boolean vip) {
        editor.putBoolean(vipKey, vip).apply();
    }
    public boolean isVip() {
        return prefs.getBoolean(vipKey, false);
    }

    /**
     * Writes three keys with a single apply. The banner id is not included and must be set with
     * setBannerId.
     */
    public void saveAdIds(String interstitialAdId, String appOpenAdId, String nativeAdId) {
        editor.putString(interstitialId, interstitialAdId)
                .putString(appOpenId, appOpenAdId)
                .putString(nativeId, nativeAdId)
                .apply();
    }

    public String getInterstitialId() {
        // The fallback resource string is looked up on every call, even when a stored value
        // exists.
        return prefs.getString(interstitialId, context.getString(R.string.default_interstitial_id));
    }

    public String getAppOpenId() {
        return prefs.getString(appOpenId, context.getString(R.string.default_app_open_id));
    }

    public String getNativeId() {
        return prefs.getString(nativeId, context.getString(R.string.default_native_id));
    }

    public String getBannerId() {
        return prefs.getString(bannerId, context.getString(R.string.default_banner_id));
    }




    public void setInterstitialId(String id) {
        editor.putString(interstitialId, id).apply();
    }

    public void setAppOpenId(String id) {
        editor.putString(appOpenId, id).apply();
    }

    public void setNativeId(String id) {
        editor.putString(nativeId, id).apply();
    }

    public void setBannerId(String id) {
        editor.putString(bannerId, id).apply();
    }

}
