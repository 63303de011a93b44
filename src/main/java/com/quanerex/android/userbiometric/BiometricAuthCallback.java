/*
 * Translates FingerprintManager authentication callbacks into BiometricCallback calls and tracking
 * events. Errors, help messages and failures are tracked and mapped to numeric codes. A success is
 * forwarded as progress 2 only when its crypto object matches cryptoHash. Clearing callback after
 * an error or an accepted success turns later callbacks into no-ops.
 */
package com.quanerex.android.userbiometric;

import android.hardware.fingerprint.FingerprintManager;

import com.quanerex.android.userbiometric.interfaces.BiometricCallback;
import com.quanerex.android.userbiometric.interfaces.BiometricCallbackBase;
import com.quanerex.android.userbiometric.melidata.FailureTracker;
import com.quanerex.android.melidata.MeliDataTracker;

import java.util.Arrays;

public class BiometricAuthCallback extends FingerprintManager.AuthenticationCallback {

    public BiometricCallback callback;

    /**
     * Expected hash of the crypto object, where -1 means the success must carry none. The field
     * starts at 0, so with that default a success without a crypto object is ignored.
     */
    public int cryptoHash;
    public final FailureTracker tracker;

    public BiometricAuthCallback(final BiometricCallback callback, final FailureTracker tracker, final BiometricCallbackBase biometricCallbackBase) {
        this.callback = callback;
        this.tracker = tracker;
    }

    @Override
    public final void onAuthenticationError(final int error, final CharSequence errString) {
        if (callback == null) {
            return;
        }
        final String s = "/screenlock/biometrics/failure";
        final String error_msg = errString.toString();
        MeliDataTracker.trackEvent(s).withData("os_status", "biometrics").withData("error_msg_id", error).withData("error_msg", error_msg).withData("error_type", "BIOMETRIC_DIALOG_ERROR").send();
        int id;
        // Error codes 1 to 4 map to 501, 7 and 9 map to 7, and anything else maps to 0; for
        // example, error 5 reports 0.
        if (error == 1 || error == 2 || error == 3 || error == 4) {
            id = 501;
        }
        else {
            if (error == 7 || error == 9) {
                id = 7;
            } else {
                id = 0;
            }
        }
        callback.onError(id);
        callback = null;
    }

    @Override
    public final void onAuthenticationFailed() {
        if (callback == null) {
            return;
        }
        FailureTracker.trackFailure(123, "biometrics", "BIOMETRIC_DIALOG_FAILED").send();
        callback.onSuccess();
    }

    @Override
    public final void onAuthenticationHelp(final int error, final CharSequence helpString) {
        if (callback == null) {
            return;
        }
        int n;
        // Help codes 2 and 3 report 401 and any other code reports 400. callback is not cleared,
        // so help can be reported repeatedly.
        if (Arrays.asList(3, 2).contains(error)) {
            n = 401;
        }
        else {
            n = 400;
        }
        callback.onError(n);
        FailureTracker.trackFailure(n, "biometrics", "BIOMETRIC_DIALOG_HELP").send();
    }

    @Override
    public final void onAuthenticationSucceeded(final FingerprintManager.AuthenticationResult authResult) {
        final FingerprintManager.CryptoObject cryptoObject = authResult.getCryptoObject();
        if (cryptoObject != null) {
            cryptoObject.getSignature();
        }
        if (callback == null) {
            return;
        }
        if ((authResult.getCryptoObject() == null && cryptoHash == -1) || (authResult.getCryptoObject() != null && cryptoHash == authResult.getCryptoObject().hashCode())) {
            callback.onProgress(2);
            callback = null;
        }
    }
}
