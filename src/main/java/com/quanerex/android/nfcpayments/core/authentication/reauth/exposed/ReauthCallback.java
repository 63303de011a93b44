/*
 * Callback with three notifications: onStarted, onResult carrying a ReauthResult, and onError with
 * no details.
 */
package com.quanerex.android.nfcpayments.core.authentication.reauth.exposed;

import com.quanerex.android.security.native_reauth.domain.ReauthResult;

public interface ReauthCallback {
    void onStarted();
    void onResult(ReauthResult result);
    void onError();
}
