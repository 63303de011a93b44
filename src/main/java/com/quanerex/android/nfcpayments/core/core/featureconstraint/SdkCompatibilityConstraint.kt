/*
 * Gates a feature on two conditions: every blocker in the supplied list must report blocked, and
 * the stored NFC SDK compatibility flag must be set. When the gate is closed, the stored reason is
 * logged.
 */
package com.quanerex.android.nfcpayments.core.core.featureconstraint

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.blocker.BlockerList
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesNfcSDKCompatibilityStorage

internal class SdkCompatibilityConstraint(
    private val retryPolicyBlocker: BlockerList,
    private val nfcSDKCompatibilityStorage: SharedPreferencesNfcSDKCompatibilityStorage
) : FeatureConstraint {
    override fun isEnabled(): Boolean {
        // An empty blocker list makes all() return true, so with no blockers only the storage flag
        // decides.
        val retryPolicy = retryPolicyBlocker.blockers.all { it.isBlocked() }
        // Short-circuits, so storage is not read when any blocker is unblocked.
        val isCompatible = retryPolicy && nfcSDKCompatibilityStorage.isNfcSdkCompatible()

        if (!isCompatible) {
            // Reads the stored incompatibility reason, falling back to "unknown"
            val compatibilityStorage = nfcSDKCompatibilityStorage as SharedPreferencesNfcSDKCompatibilityStorage
            var reason: String? = "unknown"
            try {
                reason = compatibilityStorage.preferences.getString("nfc_sdk_compatibility_reason", "unknown")
            } catch (e: NullPointerException) {
                // The failure only leaves reason at "unknown", so isEnabled still returns false
                // instead of throwing.
                Log.error("SharedPreferencesNfcSDKCompatibilityStorage", e.toString())
            }
            if (reason != null) {
                Log.debug("TAG", "INCOMPATIBILITY REASON ::: $reason")
            }
        }

        return isCompatible
    }
}
