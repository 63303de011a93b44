/*
 * Receives the outcome of a reauthentication check, one method for success and one for failure.
 */
package com.quanerex.android.security.security_preferences.api;

public interface ReauthValidationCallback {
    void successValidateReauth();

    void failureValidateReauth();
}
