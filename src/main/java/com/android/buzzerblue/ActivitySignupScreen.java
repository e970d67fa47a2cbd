/*
 * Checks the sign-up form, posts it to the register endpoint and, on status 1, stores the returned
 * user the same way a login does. onCreate wires the buttons, unless a VPN is active, in which
 * case it shows an uncancelable notice and stops. The validation in the Create handler must pass
 * before register runs. register reads the same fields again, builds the request and decides in
 * its callback whether to open the subscriptions screen or the dashboard.
 */
package com.android.buzzerblue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

import com.android.buzzerblue.Api.ApiClient;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.UserModel;
import com.android.buzzerblue.HomeUI.ActivityDashboard;

import java.io.IOException;
import java.util.HashMap;

import api.ApiService;
import app.ads.AdManager;
import app.ads.BaseActivity;
import app.ads.ConnectionHelper;
import app.databinding.SignupScreenBinding;
import response.ChangePasswordResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import session.SessionManager;

/**
 * Creates an account with name, e-mail, mobile and password; on success the new user is signed
 * in as after a login.
 */
public class ActivitySignupScreen extends BaseActivity {
    public SignupScreenBinding binding;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignupScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
            // Returning before the listeners are set leaves Back, Login and Create with no
            // handlers.
            return;
        }
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // finish drops this screen, so Back from the login screen does not come back to sign-up.
        binding.llLogin.setOnClickListener(v -> {
            startActivity(new Intent(activity, ActivityLoginScreen.class));
            finish();
        });
        binding.btnCreate.setOnClickListener(v -> {
            GetConstant.getInstance().hideKeyboard(activity);
            String email = binding.edtEmail.getText().toString().trim();
            // The checks run in order and only the first failure is shown: with a blank name and a
            // bad e-mail, only the name message appears.
            if (binding.edtName.getText().toString().trim().isEmpty()) {
                Toast.makeText(activity, "Please enter your name", Toast.LENGTH_SHORT).show();
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Toast.makeText(activity, "Please enter valid email address", Toast.LENGTH_SHORT).show();
            } else if (binding.edtMobile.getText().toString().trim().length() < 10) {
                Toast.makeText(activity, "Please enter your mobile number at least 10 digit", Toast.LENGTH_SHORT).show();
            } else if (binding.edPassword.getText().toString().trim().isEmpty()) {
                Toast.makeText(activity, "Please enter password", Toast.LENGTH_SHORT).show();
            } else {
                register();
            }
        });
    }

    /**
     * Called only after validation, and reads the fields again, so each value is the trimmed text
     * just checked.
     */
    public void register() {
        AdManager.getInstance().showAdDialog(activity);
        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put("name", binding.edtName.getText().toString().trim());
        params.put("email", binding.edtEmail.getText().toString().trim());
        params.put("mobile_no", binding.edtMobile.getText().toString().trim());
        params.put("password", binding.edPassword.getText().toString().trim());
        params.put("package_name", GetConstant.getInstance().packageName);
        // The token sent is the fixed string "test", not one read from the device.
        params.put("fcm_token", "test");
        Retrofit retrofit = ApiClient.createRetrofit(activity, sessionManager.getLoginToken());
        if (retrofit == null) {
            return;
        }
        retrofit.create(ApiService.class).register(params).enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                AdManager.dismissDialog();
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                // Any status other than 1 shows the server's message and keeps the user on this
                // screen.
                if (response.body().getStatus() == 1) {
                    UserModel user = response.body().getUser();
                    try {
                        // The user, plan, token and an unsubscribed state are saved in this order.
                        // If saving throws IOException, the steps after it are skipped and the
                        // screen stays open.
                        sessionManager.saveUser(user);
                        sessionManager.savePlan(user.getCurrentPlan());
                        sessionManager.setLoginToken(user.getLoginToken());
                        sessionManager.setSubscribed(false, "");
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                    // The flag is cleared before use, so one request sends the user back to
                    // subscriptions only once.
                    if (ActivitySubscriptions.loginRequested) {
                        ActivitySubscriptions.loginRequested = false;
                        startActivity(new Intent(activity, ActivitySubscriptions.class));
                    } else {
                        // CLEAR_TASK with NEW_TASK starts the dashboard in a fresh task, so Back
                        // from it leaves the app instead of returning to sign-up.
                        startActivity(new Intent(activity, ActivityDashboard.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    finish();
                } else {
                    // The dialog was already closed above, so only the toast tells the user the
                    // reason.
                    Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                AdManager.dismissDialog();
            }
        });
    }
}
