/*
 * Sign-in stand-in for the Facebook SDK (not served by a registry; no network). The account is
 * this device's local one, named by the system properties facebook.account.id, .name and .email;
 * LoginButton signs it in, GraphRequest returns its profile.
 */
package com.facebook;

public class FacebookSdk {
    /** Nothing to initialize: the stand-in keeps no state beyond the current AccessToken. */
    public static void fullyInitialize() {
    }
}
