/*
 * Supplies a map of wallet compatibility flags, keyed by the configurer's wallet constants, with
 * values read from the CompatibilityFlags object.
 */
package com.quanerex.android.nfcpushprovisioning.core.configurer

import com.quanerex.android.cardsnfcwallets.core.NfcEventListener
import com.quanerex.android.nfcpushprovisioning.core.init.compatibility.CompatibilityFlags
import com.quanerex.android.nfcpushprovisioning.core.init.compatibility.FeatureCompatibilityRepository

internal class CompatibilityConfigProvider(
    private val compatibilityRepository: FeatureCompatibilityRepository
) : NfcEventListener {

    fun getConfigMap(): Map<String, Boolean> {
        // A new map is built on every call, so it reflects the flag values at the time of the call
        // rather than at construction.
        return mapOf(
            ConfigurerConstants.GOOGLE_PAY to CompatibilityFlags.googlePayEnabled,
            ConfigurerConstants.SAMSUNG_PAY to CompatibilityFlags.samsungPayEnabled
        )
    }
}
