/*
 * Sign-in stand-in for Google Sign-In (not served by a registry; no network): the account is this
 * device's local one, named by the system properties google.account.email, .id and .name.
 * getSignInIntent() carries it; the activity result that hands it back completes the sign-in.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /** Fails with an ApiException when the result carries no account (sign-in cancelled). */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra("email") == null) {
            return Task.failed(new ApiException("sign-in cancelled"));
        }
        return Task.done(new GoogleSignInAccount(data.getStringExtra("email"), data.getStringExtra("id"),
                data.getStringExtra("name")));
    }
}
