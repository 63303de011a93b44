/*
 * Both checks ask androidx BiometricManager whether weak-class biometrics can authenticate, and a
 * null context fails both.
 */
package com.quanerex.android.userbiometric;

import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * Whether the device can authenticate with biometrics: it has the hardware, and a fingerprint (or
 * other biometric) is enrolled.
 */
public final class FingerprintUtils {

    private FingerprintUtils() {
    }

    public static boolean isFingerprintHardwareAvailable(final Context context) {
        if (context == null) {
            return false;
        }
        final int result = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        // Only the three hardware error codes count as no hardware, so a device with nothing
        // enrolled still passes here but fails isFingerprintEnrolled.
        return result != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
            && result != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
            && result != BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED;
    }

    public static boolean isFingerprintEnrolled(final Context context) {
        return context != null
            && BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
