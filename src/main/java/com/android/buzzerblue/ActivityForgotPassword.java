/*
 * Asks for an email address, checks it, and sends a password-reset request; on success it opens
 * the OTP screen with that email. If a VPN is active when the screen is created, it shows a dialog
 * that cannot be cancelled and attaches no click handlers, so nothing further happens.
 */
package com.android.buzzerblue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ads.BaseActivity;
import app.ads.ConnectionHelper;
import app.ads.AdManager;

import com.android.buzzerblue.Api.ApiClient;
import com.android.buzzerblue.Constant.GetConstant;
import com.moviezone.buzzerbluestar.R;

import java.util.HashMap;

import api.ApiService;
import session.SessionManager;
import response.GenericResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActivityForgotPassword extends BaseActivity {

    public EditText edEmail;
    public Activity activity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        activity =ActivityForgotPassword.this;
        // The VPN check runs once, at creation only.
        if (ConnectionHelper.getInstance().isVpnActive()){
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
        }else{
            edEmail=(EditText)findViewById(R.id.edEmail);
            findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            findViewById(R.id.btnContinues).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetConstant.getInstance().hideKeyboard(activity);
                    // An input that is empty after trimming gets its own message, before the
                    // format check.
                    if (edEmail.getText().toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(activity, "Please enter email address", Toast.LENGTH_SHORT).show();
                    }else if (!isValidEmail(edEmail.getText().toString().trim())) {
                        Toast.makeText(activity, "Please enter valid email address", Toast.LENGTH_SHORT).show();
                    }
                    else
                    sendResetRequest();
                }
            });
        }
    }


    public boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Sends the trimmed email and the app's package name in the request body, with Retrofit built
     * around the saved login token.
     */
    public void sendResetRequest() {

        AdManager.getInstance().showAdDialog(ActivityForgotPassword.this);
        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("email", edEmail.getText().toString().trim());
        hashMap.put("package_name", GetConstant.getInstance().packageName);
        Retrofit retrofit = ApiClient.createRetrofit(activity, sessionManager.getLoginToken());
        // A null Retrofit stops here and sends no request.
        if (retrofit == null) {
            return;
        }
        ApiService apiService = retrofit.create(ApiService.class);
        Call<GenericResponse> call = apiService.forgotPassword(hashMap);
        call.enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                AdManager.dismissDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Status 1 toasts the server message and opens ActivityOtpVerification with
                    // the untrimmed email under the "Email" extra. Status 3 logs the user out, and
                    // any other status shows the server's message.
                    if (response.body().getStatus() == 1) {
                        Toast.makeText(ActivityForgotPassword.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(activity,ActivityOtpVerification.class).putExtra("Email",edEmail.getText().toString()));
                    } else if (response.body().getStatus() == 3) {
                        GetConstant.getInstance().logoutUnauthorized(activity);
                    } else {
                        try {
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // An HTTP error or an empty body gets the generic retry message.
                    Toast.makeText(activity, "Try again or later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                // A network or parsing failure also dismisses the ad dialog and shows the same
                // retry message.
                AdManager.dismissDialog();
                Toast.makeText(activity, "Try again or later", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
