/*
 * Stand-in for the OTP view library's completion callback (not served by a registry).
 */
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
