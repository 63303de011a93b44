/*
 * Picks how the user must authenticate for NFC payments: biometrics when the device can use them,
 * otherwise the lock screen when one is set, otherwise UNKNOWN. Any exception thrown during the
 * biometric check falls through to the keyguard check.
 */
package com.quanerex.android.nfcpayments.core.utils

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import com.quanerex.android.nfcpayments.core.model.NfcAuthenticationType

open class AuthenticationTypeResolver(private val context: Context) {

    open fun resolveAuthenticationType(): NfcAuthenticationType {
        try {
            val biometricManager = BiometricManager.from(context)

            // On API 30 and above only strong-class biometrics count, while older levels also
            // accept weak ones.
            val authenticators = if (Build.VERSION.SDK_INT >= 30) {
                BIOMETRIC_STRONG
            } else {
                BIOMETRIC_WEAK
            }

            if (biometricManager.canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_SUCCESS) {
                return NfcAuthenticationType.BIOMETRICS
            }
        } catch (e: Exception) {
            // Fallback to KEYGUARD below.
        }

        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        // isDeviceSecure is true only when a PIN, pattern or password is set.
        return if (keyguardManager.isDeviceSecure) {
            NfcAuthenticationType.KEYGUARD
        } else {
            NfcAuthenticationType.UNKNOWN
        }
    }
}
