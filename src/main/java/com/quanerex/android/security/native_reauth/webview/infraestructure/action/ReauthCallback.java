/*
 * Declares the four outcomes a caller can report: success, redirect, cancel with a string, or
 * retry.
 */
package com.quanerex.android.security.native_reauth.webview.infraestructure.action;

public interface ReauthCallback {
    void onSuccess();

    void onRedirect();

    void onCancel(String str);

    void onRetry();
}
