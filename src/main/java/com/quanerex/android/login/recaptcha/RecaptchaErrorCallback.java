/*
 * Callback with a single no-argument method for reporting a reCAPTCHA error.
 */
package com.quanerex.android.login.recaptcha;

public interface RecaptchaErrorCallback {

    void onError();
}
