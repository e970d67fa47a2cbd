/*
 * Shows a list of notifications fetched from the server and keeps them in a static list shared by
 * every instance of this screen. onCreate binds the views unless a VPN is active. It then reuses
 * the cached list if it has entries, or calls getNotification otherwise. getNotification clears
 * the cache, shows AdManager's dialog and posts the package name through Retrofit. On status 1 it
 * fills the cache, stores the subscription, UPI and plan data in the session and attaches a fresh
 * adapter; status 3 logs out, other statuses toast the message, and HTTP or transport failures
 * show the error view.
 */
package com.android.buzzerblue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.buzzerblue.Api.ApiClient;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.NotificationMainModel;
import com.android.buzzerblue.GetSet.NotificationModel;
import com.android.buzzerblue.HomeUI.ActivityDashboard;
import com.moviezone.buzzerbluestar.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.NotificationAdapter;
import api.ApiService;
import session.SessionManager;
import response.NotificationResponse;
import com.google.gson.Gson;
import app.ads.AdManager;
import app.ads.BaseActivity;
import app.ads.ConnectionHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActivityNotification extends BaseActivity {
    /**
     * Static, so fetched entries outlive the activity; onCreate skips the network call whenever
     * this still holds any entry from an earlier visit.
     */
    public static ArrayList<NotificationModel> notifications = new ArrayList<>();
    public Activity activity;
    public RecyclerView recyclerView;
    public NotificationAdapter notificationAdapter;
    public TextView errorView;

    public final void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    /**
     * Shared end point for every failed fetch. It touches errorView, so it needs onCreate to have
     * bound the views first.
     */
    public static void handleFetchFailure(ActivityNotification activity) {
        activity.showErrorView();
    }

    public void getNotification() {
        // Cleared before the request, so the addAll in the success branch never appends a second
        // copy of entries from an earlier fetch.
        notifications.clear();

        AdManager.getInstance().showAdDialog(this);
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("package_name", GetConstant.getInstance().packageName);
        // Unlike the other requests in this document, null goes where they pass the login token,
        // so the body carries only the package name.
        Retrofit retrofit = ApiClient.createRetrofit(activity, null);
        // With no Retrofit instance the request is skipped and neither callback runs; the error
        // view shows as for a failed fetch, and the client's own dialog closes the loading one.
        if (retrofit == null) {
            handleFetchFailure(this);
            return;
        }
        retrofit.create(ApiService.class).getNotification(hashMap).enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(
                    @NonNull Call<NotificationResponse> call,
                    @NonNull Response<NotificationResponse> response
            ) {
                // Dismissed before any branch, so the dialog closes on every HTTP response,
                // including error codes and empty bodies.
                AdManager.dismissDialog();
                if (!response.isSuccessful()) {
                    handleFetchFailure(ActivityNotification.this);
                    return;
                }
                NotificationResponse body = response.body();
                if (body == null) {
                    handleFetchFailure(ActivityNotification.this);
                    return;
                }
                // Status 1 is success, 3 forces an unauthorized logout, and any other value is
                // treated as an error whose server message is toasted.
                if (body.getStatus() == 1) {
                    NotificationMainModel mainModel = body.getData();
                    // addAll throws NullPointerException on a null collection, so this branch
                    // relies on getNotifications returning a list, possibly empty.
                    notifications.addAll(mainModel.getNotifications());
                    Gson gson = new Gson();
                    // saveSubscription takes a String, so the subscription object is serialized to
                    // JSON with Gson before it is stored.
                    String subscription = gson.toJson(mainModel.getSubscription());
                    SessionManager sessionManager = new SessionManager(activity);
                    sessionManager.saveSubscription(subscription);
                    sessionManager.saveUpiIds(
                            mainModel.getUpi(),
                            mainModel.getOptionalUpi(),
                            mainModel.getTwoday_upi()
                    );
                    // An IOException from savePlan is only logged, so the adapter and error view
                    // below are still updated.
                    try {
                        sessionManager.savePlan(mainModel.getCurrentPlan());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // A new adapter over the refreshed static list replaces any adapter set
                    // earlier.
                    notificationAdapter = new NotificationAdapter(activity, notifications);
                    recyclerView.setAdapter(notificationAdapter);

                    // A successful but empty result also shows the error view, so it doubles as
                    // the empty-state message.
                    if (!notifications.isEmpty()) {
                        errorView.setVisibility(View.GONE);
                    } else {
                        errorView.setVisibility(View.VISIBLE);
                    }

                } else if (body.getStatus() == 3) {
                    GetConstant.getInstance().logoutUnauthorized(activity);
                } else {
                    try {
                        Toast.makeText(activity, body.getMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(
                    @NonNull Call<NotificationResponse> call,
                    @NonNull Throwable t
            ) {
                // Network or conversion failures end the same way as a bad HTTP status: the dialog
                // closes and the error view appears.
                AdManager.dismissDialog();
                handleFetchFailure(ActivityNotification.this);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        activity = ActivityNotification.this;
        // Set before the VPN check, so the dashboard flag is raised even when this screen stops at
        // the VPN dialog.
        ActivityDashboard.dialogShown = true;
        // With a VPN active only a non-cancelable dialog is shown and no views are bound, so
        // errorView and recyclerView stay null.
        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setMessage("Please turn off vpn");
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();
        } else {
            errorView = findViewById(R.id.tvError);
            recyclerView = findViewById(R.id.rvNotification);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            // Cached entries from an earlier visit are shown without a request; the list is
            // fetched again only when it is empty.
            if (notifications.size() > 0) {
                notificationAdapter = new NotificationAdapter(activity, notifications);
                recyclerView.setAdapter(notificationAdapter);
            } else {
                getNotification();

            }
        }

    }
}
