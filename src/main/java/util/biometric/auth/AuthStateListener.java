/*
 * Callback contract reporting either a state change, with a fingerprint flag and timestamp, or a
 * cancellation.
 */
package util.biometric.auth;

public interface AuthStateListener {
    void onStateChanged(boolean fingerprintStatus, long timestamp);

    void onCancel();
}
