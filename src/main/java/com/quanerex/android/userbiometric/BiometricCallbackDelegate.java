package com.quanerex.android.userbiometric;

import androidx.core.os.CancellationSignal;

import com.quanerex.android.userbiometric.interfaces.BiometricCallback;
import com.quanerex.android.userbiometric.melidata.FailureTracker;

/**
 * Sits between the fingerprint callback of the bottom sheet and the screen's listener: it forwards
 * each outcome, and once an outcome ends the authentication (error or progress) it runs
 * {@link #onFinished} (the sheet closes itself there) and stops forwarding.
 */
public class BiometricCallbackDelegate implements BiometricCallback {

    public BiometricCallback callback;
    public final CancellationSignal cancellationSignal;
    public final FailureTracker tracker;
    public final BiometricKeyManager cipherProvider;
    public final BiometricAuthCallback authCallback;
    public Runnable onFinished;

    public BiometricCallbackDelegate(final BiometricCallback callback, final CancellationSignal cancellationSignal,
                                     final FailureTracker tracker, final BiometricKeyManager cipherProvider,
                                     final BiometricAuthCallback authCallback) {
        this.callback = callback;
        this.cancellationSignal = cancellationSignal;
        this.tracker = tracker;
        this.cipherProvider = cipherProvider;
        this.authCallback = authCallback;
        if (authCallback != null) {
            authCallback.callback = this;
        }
    }

    @Override
    public void onError(final int code) {
        final BiometricCallback target = callback;
        finish();
        if (target != null) {
            target.onError(code);
        }
    }

    @Override
    public void onProgress(final int code) {
        final BiometricCallback target = callback;
        finish();
        if (target != null) {
            target.onProgress(code);
        }
    }

    /** A failed attempt: the authentication goes on. */
    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Stops the fingerprint reader; no outcome is forwarded afterwards. */
    public void cancel() {
        callback = null;
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
    }

    private void finish() {
        callback = null;
        final Runnable finished = onFinished;
        onFinished = null;
        if (finished != null) {
            finished.run();
        }
    }
}
