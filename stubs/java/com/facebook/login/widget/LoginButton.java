/*
 * Sign-in stand-in (see FacebookSdk): a click signs the local account in and reports it to the
 * registered callback.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public class LoginButton extends AppCompatButton {
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Like a real login, the result arrives after the click returns, to the callback
        // registered by then.
        setOnClickListener(view -> new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken token = new AccessToken(System.getProperty("facebook.account.id", "local-facebook-1"));
            AccessToken.setCurrentAccessToken(token);
            if (callback != null) {
                callback.onSuccess(new LoginResult(token));
            }
        }));
    }

    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
