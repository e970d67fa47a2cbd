/*
 * Sets a new password once the two entries agree, then sends the user to log in again. onCreate
 * shows an uncancelable notice instead when a VPN is active; otherwise it wires the buttons.
 * changePassword posts email, password and package_name with the stored login token, and its
 * callback acts on the reply's status: 1 opens the login screen and 3 signs the user out as
 * unauthorized.
 */
package com.android.buzzerblue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.android.buzzerblue.Api.ApiClient;
import com.android.buzzerblue.Constant.GetConstant;
import com.moviezone.buzzerbluestar.R;

import java.util.HashMap;

import api.ApiService;
import app.ads.AdManager;
import app.ads.BaseActivity;
import app.ads.ConnectionHelper;
import response.GenericResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import session.SessionManager;

/**
 * Sets a new password: after the OTP check (extras "Forgot" and "email"), or for the signed-in
 * user from Settings. Afterwards the user logs in again.
 */
public class ActivityChangePassword extends BaseActivity {
    public EditText passwordField, confirmField;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        activity = this;
        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
            // Returning here leaves the fields unassigned and no listeners set, so the screen
            // shows only the notice.
            return;
        }
        passwordField = findViewById(R.id.edPassword);
        confirmField = findViewById(R.id.edConfirmPassword);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnContinues).setOnClickListener(v -> {
            GetConstant.getInstance().hideKeyboard(activity);
            // Both entries are trimmed before comparing, so "abc " and "abc" match, and the
            // trimmed text is what gets sent.
            String password = passwordField.getText().toString().trim();
            if (password.isEmpty()) {
                Toast.makeText(activity, "Please enter password", Toast.LENGTH_SHORT).show();
            } else if (!password.equals(confirmField.getText().toString().trim())) {
                Toast.makeText(activity, "Passwords do not match", Toast.LENGTH_SHORT).show();
            } else {
                changePassword(password);
            }
        });
    }

    public void changePassword(String password) {
        // The progress dialog is closed in both callbacks, whichever way the request ends.
        AdManager.getInstance().showAdDialog(activity);
        SessionManager sessionManager = new SessionManager(activity);
        // Forgot defaults to false, so without that extra the saved user's e-mail is used.
        String email = getIntent().getBooleanExtra("Forgot", false)
                ? getIntent().getStringExtra("email") : sessionManager.getUser().getEmail();
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("package_name", GetConstant.getInstance().packageName);
        Retrofit retrofit = ApiClient.createRetrofit(activity, sessionManager.getLoginToken());
        if (retrofit == null) {
            return;
        }
        retrofit.create(ApiService.class).changePassword(params).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                AdManager.dismissDialog();
                // An HTTP error or empty body just closes the dialog, with no message to the user.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                // The server's message is shown for every parsed reply, whatever its status.
                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                if (response.body().getStatus() == 1) {
                    // CLEAR_TOP removes any screens above an existing login screen in the task,
                    // and finish drops this one, so Back does not return here.
                    startActivity(new Intent(activity, ActivityLoginScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                } else if (response.body().getStatus() == 3) {
                    GetConstant.getInstance().logoutUnauthorized(activity);
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                AdManager.dismissDialog();
            }
        });
    }
}
