/*
 * Callback contract that keeps server errors, which carry a code and message, apart from
 * connection failures.
 */
package com.quanerex.android.fluxclient.networking.interactor;

public interface ErrorCallback2 {
    void onError(Integer code, String message, Throwable throwable);

    void onConnectionError(Throwable throwable);
}
