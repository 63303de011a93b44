package com.quanerex.android.security.security_preferences.data.commons;

/**
 * Receives the result of an asynchronous security preferences request.
 */
public interface SecurityResultCallback {
    void onResult(Object result);
}
