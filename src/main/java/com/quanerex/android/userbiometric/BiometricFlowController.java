package com.quanerex.android.userbiometric;

import android.app.Activity;

import com.quanerex.android.userbiometric.interfaces.BiometricCallback;
import com.quanerex.android.userbiometric.interfaces.BiometricConfigSource;
import com.quanerex.android.userbiometric.interfaces.BiometricStatusProvider;
import com.quanerex.android.userbiometric.melidata.FailureTracker;

/**
 * Ties a biometric screen together: the host that answers the status queries, the listener that
 * gets the outcome, the source of the flow flags and the check of the device security. The
 * listener and flag source are cleared when the screen is destroyed.
 */
public class BiometricFlowController {

    /** Device credential prompt started by the screen itself. */
    public static final int REQUEST_DEVICE_CREDENTIAL = 42;
    /** PPP lock screen ({@link LockScreenActivity}). */
    public static final int REQUEST_LOCK_SCREEN = 4242;
    /** Progress code of a validation passed with the device credential. */
    public static final int PROGRESS_DEVICE_CREDENTIAL = 1;

    public final BiometricStatusProvider host;
    public BiometricCallback listener;
    public BiometricConfigSource fallbackChecker;
    public final DeviceSecurityChecker securityChecker;
    public final FailureTracker tracker;

    public BiometricFlowController(final BiometricStatusProvider host, final BiometricCallback listener,
                                   final BiometricConfigSource fallbackChecker,
                                   final DeviceSecurityChecker securityChecker, final FailureTracker tracker) {
        this.host = host;
        this.listener = listener;
        this.fallbackChecker = fallbackChecker;
        this.securityChecker = securityChecker;
        this.tracker = tracker;
    }

    /**
     * Result of the device credential prompt or of the lock screen: OK passes the validation with
     * the device credential, anything else is a user cancel (0). Other request codes are not ours.
     */
    public void handleActivityResult(final int requestCode, final int resultCode) {
        if (requestCode != REQUEST_DEVICE_CREDENTIAL && requestCode != REQUEST_LOCK_SCREEN) {
            return;
        }
        final BiometricCallback callback = listener;
        if (callback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            callback.onProgress(PROGRESS_DEVICE_CREDENTIAL);
        } else {
            FailureTracker.trackFailure(resultCode, "device_credential", "DEVICE_CREDENTIAL_CANCELED").send();
            callback.onError(Activity.RESULT_CANCELED);
        }
    }
}
