/*
 * Settings screen that shows the stored user, edits name and mobile number, deletes the account
 * and opens plan, password and help screens. onCreate binds views inside two expandable sections,
 * wires the handlers and reveals rows based on the stored user; onResume refreshes the header and
 * form from the session. updateProfile and deleteAccount send the form's name and mobile number
 * with the login token and keep AdManager's dialog up until a response arrives. For both, status 1
 * is success, 3 logs out and anything else is toasted.
 */
package com.android.buzzerblue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.android.buzzerblue.Api.ApiClient;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.CurrentActivePlan;
import com.android.buzzerblue.GetSet.UserModel;
import com.moviezone.buzzerbluestar.R;
import com.skydoves.expandablelayout.ExpandableLayout;

import java.io.IOException;
import java.util.HashMap;

import api.ApiService;
import session.SessionManager;
import response.ChangePasswordResponse;
import response.GenericResponse;
import app.ads.AdManager;
import app.ads.BaseActivity;
import app.ads.ConnectionHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ActivitySettings extends BaseActivity {
    public Activity activity;
    public ExpandableLayout accountLayout, notificationLayout;
    public TextView shortNameView, userNameView, emailView;
    /**
     * Created in onCreate for the click handlers; the network methods and onResume build their own
     * SessionManager.
     */
    public SessionManager session;
    /**
     * Re-read from the session in onResume, so it reflects changes saved by other screens.
     */
    public UserModel currentUser;
    public EditText nameInput, mobileInput;
    public AppCompatButton updateButton;

    /**
     * The body holds only the name and mobile fields read from the form; the login token is the
     * request's other input.
     */
    public void deleteAccount() {
        AdManager.getInstance().showAdDialog(this);
        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("name", nameInput.getText().toString());
        hashMap.put("mobile_no", mobileInput.getText().toString());
        Retrofit retrofit = ApiClient.createRetrofit(activity, sessionManager.getLoginToken());
        if (retrofit == null) return;
        retrofit.create(ApiService.class).deleteAccount(hashMap).enqueue(new Callback<GenericResponse>() {
            @Override
            public void onResponse(Call<GenericResponse> call, Response<GenericResponse> response) {
                AdManager.dismissDialog();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus() == 1) {
                            try {
                                // An empty user record replaces the deleted one, and the empty
                                // token and cleared login state then mark the session as logged
                                // out. finish() keeps this screen off the back stack.
                                sessionManager.saveUser(new UserModel());
                                sessionManager.setLoginToken("");
                                sessionManager.setSubscribed(false, "");
                                startActivity(new Intent(activity, ActivityLoginScreen.class));
                                finish();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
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
                AdManager.dismissDialog();
            }
        });
    }

    /**
     * On status 1 the returned UserModel is saved and copied into both inputs, the header name and
     * the initials, then the account section is toggled.
     */
    public void updateProfile() {
        AdManager.getInstance().showAdDialog(this);
        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("name", nameInput.getText().toString());
        hashMap.put("mobile_no", mobileInput.getText().toString());
        Retrofit retrofit = ApiClient.createRetrofit(activity, sessionManager.getLoginToken());
        if (retrofit == null) return;
        retrofit.create(ApiService.class).updateProfile(hashMap).enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                AdManager.dismissDialog();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus() == 1) {
                            UserModel model = response.body().getUser();
                            try {
                                sessionManager.saveUser(model);
                                mobileInput.setText(model.getMobileNo());
                                nameInput.setText(model.getName());
                                userNameView.setText(model.getName());
                                // The initials come from the model just returned.
                                String userName = model.getName();
                                String shortName;
                                // Initials are the first two characters, or the whole name when
                                // shorter; e.g. "Sam" gives "Sa", "A" gives "A", and an empty name
                                // gives an empty string.
                                if (userName.length() < 2) {
                                    shortName = userName;
                                } else {
                                    shortName = userName.substring(0, 2);
                                }
                                shortNameView.setText(shortName);
                                Toast.makeText(ActivitySettings.this, "Updated", Toast.LENGTH_SHORT).show();
                                accountLayout.toggleLayout();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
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
            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                AdManager.dismissDialog();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        activity = ActivitySettings.this;
        // With a VPN active the dialog cannot be dismissed and none of the fields below are bound,
        // which onResume guards against.
        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setMessage("Please turn off vpn");
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();
        } else {
            accountLayout = findViewById(R.id.exAccount);
            notificationLayout = findViewById(R.id.exNotification);
            shortNameView = findViewById(R.id.tvShortName);
            userNameView = findViewById(R.id.tvUserName);
            emailView = findViewById(R.id.tvEmail);
            // The form lives in the section's second layout, so the inputs and button are looked
            // up there rather than in the activity root.
            nameInput = accountLayout.secondLayout.findViewById(R.id.edtUserName);
            mobileInput = accountLayout.secondLayout.findViewById(R.id.edtMobileNumber);
            updateButton = accountLayout.secondLayout.findViewById(R.id.btnUpdate);
            session = new SessionManager(activity);

            findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            accountLayout.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    accountLayout.toggleLayout();
                }
            });

            notificationLayout.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notificationLayout.toggleLayout();
                }
            });

            // A stored plan with an id opens the plan details; a missing plan, or one without an
            // id, goes to the subscriptions list.
            findViewById(R.id.tvMyPlan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CurrentActivePlan model = session.getCurrentPlan();
                    if (model != null && model.getId() != null) {
                        startActivity(new Intent(activity, ActivityMyPlan.class));
                    } else {
                        startActivity(new Intent(activity, ActivitySubscriptions.class));
                    }
                }
            });

            currentUser = session.getUser();
            // Only a stored user with a non-empty name and type 3 sees the change-password row and
            // its divider; everyone else keeps the layout's visibility.
            if (currentUser != null && currentUser.getName() != null) {
                if (!currentUser.getName().equalsIgnoreCase("") && currentUser.getType() == 3) {
                    findViewById(R.id.tvchangePassword).setVisibility(View.VISIBLE);
                    findViewById(R.id.tvChangeLine).setVisibility(View.VISIBLE);
                }
            }

            // Any stored user with a non-empty name gets the delete row, its divider and the
            // llAccount block.
            if (currentUser != null && currentUser.getName() != null) {
                if (!currentUser.getName().equalsIgnoreCase("")) {
                    findViewById(R.id.tvDeleteAccount).setVisibility(View.VISIBLE);
                    findViewById(R.id.tvDeleleteLine).setVisibility(View.VISIBLE);
                    findViewById(R.id.llAccount).setVisibility(View.VISIBLE);
                }
            }
            findViewById(R.id.tvchangePassword).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(activity, ActivityChangePassword.class));
                }
            });
            findViewById(R.id.tvhelp).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(activity, ActivitySupport.class));
                }
            });


            updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetConstant.getInstance().hideKeyboard(activity);
                    // Checks run in order and stop at the first failure: empty name, empty mobile,
                    // then a mobile shorter than 9 characters; e.g. 12345678 is rejected and
                    // 123456789 passes.
                    if (nameInput.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(activity, "Please enter user name", Toast.LENGTH_SHORT).show();
                    } else if (mobileInput.getText().toString().equalsIgnoreCase("")) {
                        Toast.makeText(activity, "Please enter mobile number", Toast.LENGTH_SHORT).show();
                    } else if (mobileInput.getText().toString().length() < 9) {
                        Toast.makeText(activity, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
                    } else {
                        updateProfile();
                    }
                }
            });


            findViewById(R.id.tvDeleteAccount).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Account Alert!");
                    builder.setMessage("Are you sure you want to delete the account?\n\nIf you delete the account you will never login to your registered email.");

                    // deleteAccount runs only from the Yes button, after the dialog is dismissed;
                    // No just closes it.
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                dialog.dismiss();
                                deleteAccount();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.show();
                }
            });

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        SessionManager sessionManager = new SessionManager(activity);
        currentUser = sessionManager.getUser();
        // The views stay unbound when onCreate stopped at the VPN dialog.
        if (userNameView != null && currentUser != null && currentUser.getName() != null) {
            if (!currentUser.getName().equalsIgnoreCase("")) {
                userNameView.setText(currentUser.getName());
                emailView.setText(currentUser.getEmail());
                String userName = currentUser.getName();
                String shortName;
                if (userName.length() < 2) {
                    shortName = userName;
                } else {
                    shortName = userName.substring(0, 2);
                }
                shortNameView.setText(shortName);
                nameInput.setText(userName);
                // A missing mobile number clears the field instead of passing null to setText.
                mobileInput.setText(currentUser.getMobileNo() != null ? currentUser.getMobileNo() : "");
            }
        }
    }
}
