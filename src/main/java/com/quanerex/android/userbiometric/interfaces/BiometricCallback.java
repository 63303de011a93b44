/*
 * Callback contract receiving integer error codes, integer progress values, and success
 * notifications.
 */
package com.quanerex.android.userbiometric.interfaces;

public interface BiometricCallback {
    void onError(int i);

    void onProgress(int i);

    void onSuccess();
}
