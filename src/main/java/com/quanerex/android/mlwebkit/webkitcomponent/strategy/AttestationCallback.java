/*
 * Adapts the attestation library's success and failure callbacks to a ResultCallback. Every
 * outcome is wrapped in a task launched on the owning AttestationStrategy's attestation scope,
 * instead of calling the callback directly. Failures and non-empty signatures go through
 * CallbackTask, and an empty or null signature goes through CallbackDispatcher.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy;

import com.quanerex.android.instore.requiredactions.dispatchers.CallbackDispatcher;
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback;

public class AttestationCallback implements com.quanerex.android.security.attestation.AttestationCallback {

    public final AttestationStrategy strategy;
    public final ResultCallback callback;

    public AttestationCallback(final AttestationStrategy strategy,
                               final ResultCallback callback) {
        this.strategy = strategy;
        this.callback = callback;
    }

    @Override
    public final void onFailure(final String message) {
        // Error mode makes CallbackTask call onResult(null, message).
        strategy.attestation.launch(new CallbackTask(callback, message, OnTaskReadyErrorValue));
    }

    @Override
    public final void onSuccess(String data) {
        ResultCallback resultCallback = callback;
        AttestationStrategy attestationStrategy = strategy;
        // Null and empty are both treated as no signature.
        if (data == null || data.isEmpty()) {
            // No  data in success  calback
            attestationStrategy.attestation.launch(
                new CallbackDispatcher(resultCallback, 12)
            );
        } else {
            // Data mode 1 is non-zero, so CallbackTask calls onResult(data, null).
            attestationStrategy.attestation.launch(
                new CallbackTask(resultCallback, data, OnTaskReadyDataValue)
            );
        }
    }

    /**
     * These must match CallbackTask, which checks only for 0 and treats any other mode as data.
     */
    private static final int OnTaskReadyErrorValue = 0;
    private static final int OnTaskReadyDataValue = 1;
}
