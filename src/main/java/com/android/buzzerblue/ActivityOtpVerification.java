/*
 * Collects an OTP and sends it, with the package name and the email from the Intent extra "Email",
 * to the verify endpoint. The OTP view's completion listener stores the code in otp. The continue
 * button calls verifyOtp only once that field is non-empty. On status 1 the server message is
 * toasted and ActivityChangePassword opens with the Forgot flag and the email; status 3 logs out
 * and other statuses toast the message. A VPN check in onCreate replaces all of this with a
 * blocking dialog.
 */
package com.android.buzzerblue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.buzzerblue.Api.ApiClient;
import com.android.buzzerblue.Constant.GetConstant;
import com.moviezone.buzzerbluestar.R;
import com.mukesh.OtpView;

import api.ApiService;
import session.SessionManager;
import response.GenericResponse;
import com.mukesh.OnOtpCompletionListener;
import app.ads.AdManager;
import app.ads.BaseActivity;
import app.ads.ConnectionHelper;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActivityOtpVerification extends BaseActivity {
    public Activity activity;
    /**
     * Only the completion listener assigns this, so it holds the last fully entered code even if
     * the digits are edited afterwards.
     */
    public String otp="";

    public void verifyOtp() {
        AdManager.getInstance().showAdDialog(this);
        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("otp", otp);
        hashMap.put("package_name", GetConstant.getInstance().packageName);
        hashMap.put("email", getIntent().getStringExtra("Email"));
        // The login token from the session is passed along with the request; when no Retrofit
        // instance comes back the method returns before any callback is registered.
        Retrofit retrofit = ApiClient.createRetrofit(activity, sessionManager.getLoginToken());
        if (retrofit == null) return;
        retrofit.create(ApiService.class).verifyOtp(hashMap).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                AdManager.dismissDialog();
                // Unsuccessful HTTP codes and empty bodies close the dialog and show nothing else.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus() == 1) {
                            Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // The email is forwarded under the lowercase key "email", unlike the
                            // "Email" extra read here. This screen is not finished, so it stays on
                            // the back stack.
                            startActivity(
                                    new Intent(activity, ActivityChangePassword.class)
                                            .putExtra("Forgot", true)
                                            .putExtra("email", getIntent().getStringExtra("Email"))
                            );

                        } else if (response.body().getStatus() == 3) {
                            GetConstant.getInstance().logoutUnauthorized(activity);
                        } else {
                            try {
                                Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GenericResponse> call, Throwable t) {
                // Failures only close the dialog; no message is shown.
                AdManager.dismissDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        activity = ActivityOtpVerification.this;
        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setMessage("Please turn off vpn");
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();
        } else {
            findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            OtpView otpView = findViewById(R.id.otp_view);
            otpView.setOtpCompletionListener(new OnOtpCompletionListener() {
                @Override
                public void onOtpCompleted(String s) {
                    otp=s;
                }
            });

            findViewById(R.id.btnContinues).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetConstant.getInstance().hideKeyboard(activity);
                    // Blocks the request until the OTP view has reported a completed code.
                    if (otp.equalsIgnoreCase("")){
                        Toast.makeText(activity, "Please enter otp", Toast.LENGTH_SHORT).show();
                    }else {
                        verifyOtp();
                    }
                }
            });
        }
    }
}
