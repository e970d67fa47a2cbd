/*
 * On launch, posts package_name to the config endpoint. On a good reply, keepConfig stores its
 * values in the session and in shared singletons. A background thread then runs updateContent,
 * which downloads and unpacks the content zip only when its version changed, and then the UI
 * thread opens the dashboard or shows the no-internet dialog. keepConfig runs before the dashboard
 * opens, so screens there see its values.
 */
package com.android.buzzerblue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.buzzerblue.Api.ApiClient;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.UserInfoModel;
import com.android.buzzerblue.HomeUI.ActivityDashboard;
import com.google.common.io.ByteStreams;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import api.ApiService;
import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.ConnectionHelper;
import app.databinding.SplashScreenBinding;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import session.SessionManager;

/**
 * The launcher: fetches the config, keeps what the other screens read from it, downloads and
 * unpacks the content into files/buzzerblue when its version changed, then opens the home screen.
 */
public class SplashActivity extends AppCompatActivity {
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SplashScreenBinding.inflate(getLayoutInflater()).getRoot());
        activity = this;
        SessionManager sessionManager = new SessionManager(this);
        HashMap<String, String> fields = new HashMap<>();
        fields.put("package_name", GetConstant.getInstance().packageName);
        // The client carries whatever login token is stored now; the config reply then replaces
        // that token.
        Retrofit retrofit = ApiClient.createRetrofit(this, sessionManager.getLoginToken());
        if (retrofit == null) {
            // With no Retrofit instance the screen stays on the splash, with no dialog.
            return;
        }
        retrofit.create(ApiService.class).getConfig(fields).enqueue(new Callback<UserInfoModel>() {
            @Override
            public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                // HTTP errors, empty bodies and network failures below all end in the same
                // no-internet dialog.
                if (!response.isSuccessful() || response.body() == null) {
                    ConnectionHelper.getInstance().showNoInternetDialog(activity);
                    return;
                }
                UserInfoModel config = response.body();
                keepConfig(config);
                // updateContent uses blocking execute and file writes, so it runs off the main
                // thread; only the navigation goes back to the UI thread.
                new Thread(() -> {
                    boolean ready = updateContent(retrofit, config);
                    runOnUiThread(() -> {
                        if (ready) {
                            startActivity(new Intent(activity, ActivityDashboard.class));
                            finish();
                        } else {
                            ConnectionHelper.getInstance().showNoInternetDialog(activity);
                        }
                    });
                }).start();
            }

            @Override
            public void onFailure(Call<UserInfoModel> call, Throwable t) {
                ConnectionHelper.getInstance().showNoInternetDialog(activity);
            }
        });
    }

    public void keepConfig(UserInfoModel config) {
        SessionManager sessionManager = new SessionManager(this);
        // The subscription object is kept as JSON text, not as an object.
        sessionManager.saveSubscription(new Gson().toJson(config.getSubscription()));
        sessionManager.saveUpiIds(config.getUpi(), config.getOptionalUpi(), config.getTwoday_upi());
        sessionManager.setLoginToken(config.getLogin_token());
        try {
            sessionManager.savePlan(config.getCurrentPlan());
        } catch (IOException e) {
            e.printStackTrace();
        }
        GetConstant constant = GetConstant.getInstance();
        // These are plain field writes on the shared GetConstant instance, and other screens read
        // them later.
        constant.decryptKey = config.getIs_restrict_string();
        constant.message = config.getLeave_message();
        constant.supportUploadUrl = ApiClient.MainApp() + "support";
        constant.reviewUploadUrl = ApiClient.MainApp() + "review";
        // Boolean.TRUE.equals treats a missing flag as false, so a null in the config never
        // unboxes to an exception.
        GetConstant.reviewEnabled = Boolean.TRUE.equals(config.getReview_mode());
        AdConfig.getInstance().blocked = Boolean.TRUE.equals(config.getIs_stop_app());
        AdManager.getInstance().facebookLoginEnabled = Boolean.TRUE.equals(config.getIs_fb_login());
        AdManager.getInstance().googleLoginEnabled = Boolean.TRUE.equals(config.getIs_google_login());
    }

    /**
     * Unpacks zip_url into files/buzzerblue when zip_version differs from the one unpacked last.
     * False when that download fails.
     */
    public boolean updateContent(Retrofit retrofit, UserInfoModel config) {
        SharedPreferences prefs = getSharedPreferences("content", Context.MODE_PRIVATE);
        // A missing zip_version counts as 0. The stored default is -1, so a first launch never
        // matches and always downloads: for example, stored -1 and version 0 differ, so the zip is
        // fetched.
        int version = config.getZip_version() == null ? 0 : config.getZip_version();
        // If the version matches, the existing files are kept and no request is made.
        if (prefs.getInt("zip_version", -1) == version) {
            return true;
        }
        File folder = new File(getFilesDir(), "buzzerblue");
        try {
            Response<ResponseBody> zip = retrofit.create(ApiService.class).download(config.getZip_url()).execute();
            if (!zip.isSuccessful() || zip.body() == null) {
                return false;
            }
            // mkdirs is needed before writing into a folder that may not exist yet; it does
            // nothing when the folder is already there.
            folder.mkdirs();
            try (ZipInputStream in = new ZipInputStream(zip.body().byteStream())) {
                for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                    // Only the last path segment is kept, so "data/movies.json" lands as
                    // buzzerblue/movies.json, and entries with the same file name overwrite each
                    // other.
                    File file = new File(folder, new File(entry.getName()).getName());
                    try (OutputStream out = new FileOutputStream(file)) {
                        // copy reads the current entry to its end, and the next getNextEntry moves
                        // on; directory entries also get a file named after them.
                        ByteStreams.copy(in, out);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // The version is saved only after every entry is written. A failed or partial unpack is
        // retried on the next launch.
        prefs.edit().putInt("zip_version", version).apply();
        return true;
    }
}
