/*
 * Persists per-wallet compatibility as booleans in the preferences inherited from
 * PreferencesStorage.
 */
package com.quanerex.android.nfcpushprovisioning.core.feature.compatibility.storage

import android.content.Context
import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp
import com.quanerex.android.nfcpushprovisioning.core.base.storage.PreferencesStorage

internal class CompatibilityStorageImpl(
    context: Context
): PreferencesStorage(context), CompatibilityStorageProvider {

    override fun setCompatibility(externalPaymentApp: ExternalPaymentApp, compatible: Boolean) {
        // The key is the prefix followed directly by the enum constant's name with no separator.
        // Each ExternalPaymentApp therefore gets its own key, and a repeated call for the same app
        // overwrites the earlier value. apply queues the write instead of blocking.
        preferences.edit()
            .putBoolean("$FEATURE_COMPATIBILITY_KEY${externalPaymentApp.name}", compatible)
            .apply()
    }

    companion object {
        private const val FEATURE_COMPATIBILITY_KEY = "nfc_push_provisioning_feature_compatibility_value"
    }
}
