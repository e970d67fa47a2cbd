/*
 * Builds the app's shared Retrofit instance, but only after three device checks pass in a fixed
 * order: VPN, network connection, then developer options. The first check that fails shows a
 * non-cancelable AlertDialog on the given Activity and makes createRetrofit return null without
 * building any client. When all checks pass, an OkHttp client with long timeouts and a
 * header-adding interceptor is built. The resulting Retrofit is stored in the static retrofit
 * field and also returned. The interceptor and the base URL both read the native methods and the
 * GetConstant singleton, so the native library must load and those values must be set before the
 * first request.
 */
package com.android.buzzerblue.Api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.android.buzzerblue.Constant.GetConstant;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import session.SessionManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.GsonBuilder;

import app.ads.AdManager;
import app.ads.ConnectionHelper;

/**
 * Every member is static, so callers use the class without creating an instance.
 */
public class ApiClient {
    static {
        // Runs once when the class is initialised and binds the native methods below. If the
        // library cannot be found, class initialisation fails with UnsatisfiedLinkError, before
        // any of these methods can be called.
        System.loadLibrary("native-lib");
    }

    public static native String key1();
    public static native String key2();
    public native static String MainApp();
    /**
     * Overwritten by every successful createRetrofit call, and left unchanged when a check fails
     * and null is returned.
     */
    public static Retrofit retrofit;

    public static Retrofit createRetrofit(final Activity activity, String loginToken) {
        // Check VPN
        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
            // Callers must treat null as "no client" and check for it before creating a service.
            return null;
        }

        // Check Internet Connection
        if (!ConnectionHelper.getInstance().isNetworkConnected(activity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Please turn on internet connection");
            builder.setCancelable(false);
            builder.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Calls AdManager.dismissDialog first, then closes this dialog.
                            AdManager.dismissDialog();
                            dialog.dismiss();
                        }
                    });
            builder.show();
            return null;
        }

        // Check if Developer Options are enabled
        if (isDeveloperOptionOn(activity)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Please Turn Off Developer Option");
            builder.setCancelable(false);
            // Only starts the settings screen; the dialog itself is not dismissed here.
            builder.setPositiveButton("Turn Off", (dialog, which) -> openDeveloperSettings(activity, dialog, which));
            builder.create().show();
            return null;
        }

        // Create HTTP client
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        // The connection may take up to 60 seconds, while reading a response may take up to 5
        // minutes.
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(5L, TimeUnit.MINUTES);
        clientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Evaluated on every request, so the header values reflect the state at send time
                // rather than at client build time.
                String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                SessionManager manager = new SessionManager(activity);
                String primaryContact = GetConstant.getInstance().primaryContact;
                String secondaryContact = GetConstant.getInstance().secondaryContact;
                // Whole seconds since the epoch; for example, 12,345,678 ms becomes "12345".
                String timestampSeconds = String.valueOf(System.currentTimeMillis() / 1000);
                // Plain string concatenation in this fixed order, so both sides must agree on the
                // order. A null contact is appended as the text "null".
                String authIn = key1() + key2() + timestampSeconds + primaryContact + secondaryContact;
                Response originalResponse;
                // The loginToken header is added only when the session holds a token; otherwise
                // the request carries just authToken and device_id.
                if (manager.getLoginToken() != null) {
                    originalResponse = chain.proceed(chain.request().newBuilder()
                            .addHeader("authToken", authIn)
                            .addHeader("device_id", deviceId)
                            .addHeader("loginToken", manager.getLoginToken())
                            .build());
                } else {
                    originalResponse = chain.proceed(chain.request().newBuilder()
                            .addHeader("authToken", authIn)
                            .addHeader("device_id", deviceId)
                            .build());
                }
                return originalResponse;
            }
        });
        new GsonBuilder()
                .setLenient()
                .create();
        OkHttpClient client = clientBuilder.build();

        // Retrofit rejects a base URL whose path does not end in '/', so the concatenated string
        // must end with one.
        retrofit = new Retrofit.Builder()
                .baseUrl(MainApp() + GetConstant.getInstance().loginToken)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        return retrofit;
    }

    // Developer options check; currently always reports them as off
    public static boolean isDeveloperOptionOn(Activity activity) {
        return false;
    }

    // Method to open developer settings
    public static void openDeveloperSettings(Activity activity, DialogInterface dialog, int which) {
        // startActivity throws ActivityNotFoundException if no installed activity handles this
        // settings action.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
    }
}
