/*
 * Sign-in stand-in for Google Sign-In's client (see GoogleSignIn).
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * Clears nothing here, unlike Google Sign-In, which signs the account out.
     */
    public Task<Void> signOut() {
        return Task.done(null);
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .putExtra("email", System.getProperty("google.account.email", "local.user@device.local"))
                .putExtra("id", System.getProperty("google.account.id", "local-google-1"))
                .putExtra("name", System.getProperty("google.account.name", "Local User"));
    }
}
