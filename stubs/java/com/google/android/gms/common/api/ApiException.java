/*
 * Sign-in stand-in: a failed Google sign-in (see GoogleSignIn).
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
