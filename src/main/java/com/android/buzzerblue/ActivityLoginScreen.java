/*
 * Signs a user in through one of three routes (email and password, Google account, or a Facebook
 * profile) and stores the server's answer in the session. Each route builds a parameter map and
 * posts it with Retrofit: loginWithEmail calls login, while registerGoogleUser and
 * registerSocialUser call socialLogin. All three share the same response handling: save the user,
 * plan and token, then open the dashboard, the subscriptions screen or go back, depending on
 * whether the user has a plan with an id. Google results come back through onActivityResult to
 * handleGoogleSignInResult. Facebook results go through callbackManager to requestFacebookProfile,
 * which calls registerSocialUser.
 */
package com.android.buzzerblue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.android.buzzerblue.Api.ApiClient;
import com.android.buzzerblue.Constant.GetConstant;
import com.android.buzzerblue.GetSet.CurrentActivePlan;
import com.android.buzzerblue.GetSet.UserModel;
import com.android.buzzerblue.HomeUI.ActivityDashboard;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.moviezone.buzzerbluestar.R;

import java.io.IOException;
import java.util.HashMap;

import api.ApiService;

import com.facebook.FacebookSdk;

import session.SessionManager;

import response.ChangePasswordResponse;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.ads.AdManager;
import app.ads.ConnectionHelper;

/**
 * Every view listener and sign-in client is wired in onCreate, and only when no VPN is active, so
 * the fields below stay null while the VPN dialog is shown.
 */
public class ActivityLoginScreen extends AppCompatActivity {

    public AppCompatEditText emailField, passwordField;
    /**
     * Holds this activity and is used as the Context for dialogs, intents, toasts and the session.
     */
    public Activity activity;
    /**
     * Built in onCreate with DEFAULT_SIGN_IN plus requestEmail, so a returned account can supply
     * the email sent to socialLogin.
     */
    public GoogleSignInClient googleSignInClient;

    /**
     * Facebook login results are routed through this manager, which is why onActivityResult
     * forwards every result to it.
     */
    public CallbackManager callbackManager;
    /**
     * True while the Facebook SDK holds a current access token; the Facebook click handler checks
     * it to log out before starting a new login.
     */
    public boolean isFacebookLoggedIn() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    public LoginButton facebookLoginButton;
    /**
     * Set from the "isHome" intent extra; onBackPressed uses it to decide between reopening the
     * dashboard and a normal back.
     */
    public Boolean openedFromHome = false;


    /**
     * This first callback is the one registered on the login button in onCreate; onCreate then
     * assigns a second callback to this field, and the click handler registers that one just after
     * the click.
     */
    public FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            FacebookSdk.fullyInitialize();
            Log.e("scnskcn", "sdsn csnc");
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException exception) {
            Log.e("ss,", "" + exception.toString());
        }
    };

    public boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook manager first, whatever the request code, so Facebook
        // login results still arrive while Google results are handled below.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // 1005 is the request code used to start the Google sign-in flow
        if (requestCode == 1005) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        }
    }


    /**
     * When opened from home, this replaces the task with a fresh dashboard instead of returning to
     * whatever lay beneath. Otherwise it clears the subscriptions login request so that screen is
     * not reopened, then goes back normally. The post-login paths also call this.
     */
    @Override
    public void onBackPressed() {
        if (openedFromHome) {
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the
            // dashboard becomes its only screen.
            startActivity(new Intent(activity, ActivityDashboard.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        } else {
            if (ActivitySubscriptions.loginRequested){
                ActivitySubscriptions.loginRequested = false;
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = ActivityLoginScreen.this;
        emailField = findViewById(R.id.edEmail);
        passwordField = findViewById(R.id.edPassword);

        // With a VPN active, only a non-cancelable dialog is shown and the rest of onCreate is
        // skipped, so no button works and the sign-in clients stay null.
        if (ConnectionHelper.getInstance().isVpnActive()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("Please turn off vpn");
            builder.setCancelable(false);
            builder.show();
        } else {

            openedFromHome = getIntent().getBooleanExtra("isHome", false);
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
            googleSignInClient = GoogleSignIn.getClient(activity, gso);


            callbackManager = CallbackManager.Factory.create();
            facebookLoginButton = findViewById(R.id.login_button);
            facebookLoginButton.registerCallback(callbackManager, facebookCallback);


            // The highlight is set without checking b, so it is set whenever this field gains or
            // loses focus, and the last listener to run decides which border is shown.
            emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    Log.e("Focus", b + "");
                    emailField.setBackgroundResource(R.drawable.border_sec_color);
                    passwordField.setBackgroundResource(R.drawable.border_item);
                }
            });
            passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    Log.e("Focus", b + "");
                    emailField.setBackgroundResource(R.drawable.border_item);
                    passwordField.setBackgroundResource(R.drawable.border_sec_color);
                }
            });

            findViewById(R.id.llSignup).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(activity, ActivitySignupScreen.class));
                }
            });

            findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });

            // These sign-in rows are only made visible when AdManager enables them; their click
            // listeners are attached either way.
            if (AdManager.getInstance().facebookLoginEnabled) {
                findViewById(R.id.rlFbLogin).setVisibility(View.VISIBLE);
            }
            if (AdManager.getInstance().googleLoginEnabled) {
                findViewById(R.id.llGoogleLogin).setVisibility(View.VISIBLE);
            }


            findViewById(R.id.llGoogleLogin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetConstant.getInstance().hideKeyboard(activity);
                    if (googleSignInClient != null) {
                        // Sign out first so the account chooser is always shown
                        googleSignInClient.signOut().addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull @NotNull Task<Void> task) {
                                Intent signInIntent = googleSignInClient.getSignInIntent();
                                startActivityForResult(signInIntent, 1005);
                            }
                        });
                    } else {
                        Toast.makeText(activity, "Try again later", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Replaces the field's earlier callback: a successful login now fetches the Facebook
            // profile, and cancel or error only log.
            facebookCallback = new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    FacebookSdk.fullyInitialize();
                    requestFacebookProfile(loginResult);
                }

                @Override
                public void onCancel() {
                    Log.e("FbLoginError", "Yes");
                }

                @Override
                public void onError(FacebookException exception) {
                    exception.toString();
                    Log.e("FbLoginError", "Yes");
                }
            };

            findViewById(R.id.rlFbLogin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetConstant.getInstance().hideKeyboard(activity);
                    // The 200 ms delay runs after hiding the keyboard, and logging out comes
                    // before performClick so the hidden LoginButton starts a fresh SDK login.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // End any previous Facebook session before starting a new login
                            if (isFacebookLoggedIn()) {
                                LoginManager.getInstance().logOut();
                            }
                            facebookLoginButton.performClick();
                            // Registers the callback that the field now holds, replacing the one
                            // registered when onCreate ran.
                            facebookLoginButton.registerCallback(callbackManager, facebookCallback);
                        }
                    }, 200);
                }
            });

            findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checks run in order and stop at the first failure: empty email, then
                    // email format, then empty password. Only input that passes all three is sent.
                    if (emailField.getText().toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(activity, "Please enter email address", Toast.LENGTH_SHORT).show();
                    } else if (!isValidEmail(emailField.getText().toString().trim())) {
                        Toast.makeText(activity, "Please enter valid email address", Toast.LENGTH_SHORT).show();
                    } else if (passwordField.getText().toString().trim().equalsIgnoreCase("")) {
                        Toast.makeText(activity, "Please enter your password", Toast.LENGTH_SHORT).show();
                    } else {
                        GetConstant.getInstance().hideKeyboard(activity);
                        loginWithEmail();
                    }
                }
            });

            findViewById(R.id.tvForgot).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(activity, ActivityForgotPassword.class));
                }
            });
        }
    }

    /**
     * Asks the Graph API for the current user's id, name and email with the token from the login
     * result. When the answer arrives it builds a display name and passes email, id and name to
     * registerSocialUser.
     */
    public final void requestFacebookProfile(LoginResult loginResult) {
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // These defaults stay empty when the Graph response object is null, so
                // registerSocialUser is then called with empty strings.
                String email = "";
                String name = "";
                String id = "";
                String firstname = "";
                String lastname = "";

                if (object != null) {
                    if (object.optString("id") != null)
                        id = object.optString("id");

                    if (object.optString("name") != null) {
                        // Only one- or two-word names are split: "A B" gives first "A" and last
                        // "B", and "A" gives first "A". A three-word name such as "A B C" matches
                        // neither case, so both parts stay empty.
                        String[] nameParts = object.optString("name").split(" ");
                        if (nameParts.length == 2) {
                            firstname = nameParts[0];
                            lastname = nameParts[1];
                        } else if (nameParts.length == 1) {
                            firstname = nameParts[0];

                        }
                    }
                    if (object.optString("email") != null) {
                        email = object.optString("email");

                    }
                }
                // The trim drops the joining space when the last name is empty, so "A" plus ""
                // becomes "A" and two empty parts become "".
                name = (firstname + " " + lastname).trim();
                registerSocialUser(email, id, name);
            }
        });

        Bundle parameters = new Bundle();
        // Only the fields listed here come back in the JSON object; the picture is requested but
        // not read by the callback.
        parameters.putString("fields", "id,name,email,picture.width(300).height(300)");
        request.setParameters(parameters);
        request.executeAsync();
    }


    /**
     * Shared by the Facebook route: sends email, login id and name to socialLogin and handles the
     * reply exactly as registerGoogleUser and loginWithEmail do.
     */
    public void registerSocialUser(String email, String loginId, String name) {
        AdManager.getInstance().showAdDialog(activity);
        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("package_name", GetConstant.getInstance().packageName);
        params.put("fcm_token", "test");
        params.put("login_id", loginId);
        params.put("name", name);
        params.put("mobile_no", "");
        // The request carries whatever login token the session already holds. If no Retrofit
        // instance is available, the method returns before sending anything.
        Retrofit retrofit = ApiClient.createRetrofit(activity, sessionManager.getLoginToken());
        if (retrofit == null) {
            return;
        }
        Call<ChangePasswordResponse> call = retrofit.create(ApiService.class).socialLogin(params);
        call.enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                AdManager.dismissDialog();
                // Nothing is shown when the HTTP call fails or the body is null; status 1 stores
                // the session, status 3 routes to logoutUnauthorized, and any other status shows
                // the server's message.
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        UserModel user = response.body().getUser();
                        try {
                            // The user, plan and token are saved before any navigation, so the
                            // next screen reads the new session.
                            sessionManager.saveUser(user);
                            sessionManager.savePlan(user.getCurrentPlan());
                            sessionManager.setLoginToken(user.getLoginToken());
                            CurrentActivePlan currentActivePlan = user.getCurrentPlan();
                            // The first else below belongs to the inner if (a plan with a null id)
                            // and the second to the outer if (no plan); both mark the user
                            // unsubscribed and take the same path. Only a plan with an id opens
                            // the dashboard.
                            if (currentActivePlan != null)
                                if (currentActivePlan.getId() != null) {
                                    sessionManager.setSubscribed(true, "");

                                    startActivity(new Intent(activity, ActivityDashboard.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                } else {
                                    sessionManager.setSubscribed(false, "");
                                    // The flag is cleared before opening subscriptions, so a later
                                    // login won't route there again.
                                    if (ActivitySubscriptions.loginRequested) {
                                        ActivitySubscriptions.loginRequested = false;
                                        startActivity(new Intent(activity, ActivitySubscriptions.class));
                                    } else {
                                        onBackPressed();
                                    }
                                } else {
                                sessionManager.setSubscribed(false, "");
                                if (ActivitySubscriptions.loginRequested) {
                                    ActivitySubscriptions.loginRequested = false;
                                    startActivity(new Intent(activity, ActivitySubscriptions.class));
                                } else {
                                    onBackPressed();
                                }
                            }
                            // Runs after every status 1 path, including the ones that already
                            // called onBackPressed.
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

            @Override
            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                AdManager.dismissDialog();
                Toast.makeText(activity, "Try again or later", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Same flow as registerSocialUser, but the email, id and display name come from the Google
     * account returned by the sign-in intent.
     */
    public void registerGoogleUser(GoogleSignInAccount naccount) {
        AdManager.getInstance().showAdDialog(activity);
        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put("email", naccount.getEmail());
        params.put("package_name", GetConstant.getInstance().packageName);
        params.put("fcm_token", "test");
        params.put("login_id", naccount.getId());
        params.put("name", naccount.getDisplayName());
        params.put("mobile_no", "");
        Retrofit retrofit = ApiClient.createRetrofit(activity, sessionManager.getLoginToken());
        if (retrofit == null) {
            return;
        }
        Call<ChangePasswordResponse> call = retrofit.create(ApiService.class).socialLogin(params);
        call.enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                AdManager.dismissDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        UserModel user = response.body().getUser();
                        try {
                            sessionManager.saveUser(user);
                            sessionManager.savePlan(user.getCurrentPlan());
                            sessionManager.setLoginToken(user.getLoginToken());
                            CurrentActivePlan currentActivePlan = user.getCurrentPlan();
                            if (currentActivePlan != null)
                                if (currentActivePlan.getId() != null) {
                                    sessionManager.setSubscribed(true, "");

                                    startActivity(new Intent(activity, ActivityDashboard.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                } else {
                                    sessionManager.setSubscribed(false, "");
                                    if (ActivitySubscriptions.loginRequested) {
                                        ActivitySubscriptions.loginRequested = false;
                                        startActivity(new Intent(activity, ActivitySubscriptions.class));
                                    } else {
                                        onBackPressed();
                                    }
                                } else {
                                sessionManager.setSubscribed(false, "");
                                if (ActivitySubscriptions.loginRequested) {
                                    ActivitySubscriptions.loginRequested = false;
                                    startActivity(new Intent(activity, ActivitySubscriptions.class));
                                } else {
                                    onBackPressed();
                                }
                            }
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

            @Override
            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                AdManager.dismissDialog();
                Toast.makeText(activity, "Try again or later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled; that case is only
     * logged, so no request is sent.
     */
    public void handleGoogleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            registerGoogleUser(account);
        } catch (ApiException e) {
            Log.e("GoogleLoginDone", "Not Done" + e.getMessage());
        }
    }

    /**
     * Called by the login button only after its checks pass; sends the trimmed email and password
     * to the login endpoint and uses the same response handling as the social routes.
     */
    public void loginWithEmail() {
        AdManager.getInstance().showAdDialog(activity);
        SessionManager sessionManager = new SessionManager(activity);
        HashMap<String, String> params = new HashMap<>();
        params.put("email", emailField.getText().toString().trim());
        // The password is trimmed here as well, so leading or trailing spaces are never sent.
        params.put("password", passwordField.getText().toString().trim());
        params.put("package_name", GetConstant.getInstance().packageName);
        params.put("fcm_token", "test");

        Retrofit retrofit = ApiClient.createRetrofit(activity, sessionManager.getLoginToken());
        if (retrofit == null) {
            return;
        }
        Call<ChangePasswordResponse> call = retrofit.create(ApiService.class).login(params);
        call.enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                AdManager.dismissDialog();
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus() == 1) {
                        UserModel user = response.body().getUser();
                        try {
                            sessionManager.saveUser(user);
                            sessionManager.savePlan(user.getCurrentPlan());
                            sessionManager.setLoginToken(user.getLoginToken());
                            CurrentActivePlan currentActivePlan = user.getCurrentPlan();
                            if (currentActivePlan != null)
                                if (currentActivePlan.getId() != null) {
                                    sessionManager.setSubscribed(true, "");

                                    startActivity(new Intent(activity, ActivityDashboard.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                } else {
                                    sessionManager.setSubscribed(false, "");
                                    if (ActivitySubscriptions.loginRequested) {
                                        ActivitySubscriptions.loginRequested = false;
                                        startActivity(new Intent(activity, ActivitySubscriptions.class));
                                    } else {
                                        onBackPressed();
                                    }
                                } else {
                                sessionManager.setSubscribed(false, "");
                                if (ActivitySubscriptions.loginRequested) {
                                    ActivitySubscriptions.loginRequested = false;
                                    startActivity(new Intent(activity, ActivitySubscriptions.class));
                                } else {
                                    onBackPressed();
                                }
                            }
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

            @Override
            public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                AdManager.dismissDialog();
                Toast.makeText(activity, "Try again or later", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
