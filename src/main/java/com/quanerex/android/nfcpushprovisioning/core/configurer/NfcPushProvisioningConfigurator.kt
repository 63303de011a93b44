/*
 * Configures the module from an Android context. It creates a compatibility repository, wraps it
 * in a CompatibilityConfigProvider and registers that provider with CardsNfcWalletsConfiguration
 * under the compatibility config key.
 */
package com.quanerex.android.nfcpushprovisioning.core.configurer

import android.content.Context
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.nfcpushprovisioning.core.init.compatibility.FeatureCompatibilityRepository

class NfcPushProvisioningConfigurator: Configurable {
    override fun configure(context: Context) {
        val compatibilityRepository = FeatureCompatibilityRepository.create(context)

        // The value stored is the provider object itself, not the result of its getConfigMap.
        val externalConfig = mapOf<Any, Any>(
            ConfigurerConstants.COMPATIBILITY_CONFIG to CompatibilityConfigProvider(compatibilityRepository)
        )

        CardsNfcWalletsConfiguration.addExternalValues(externalConfig)
    }
}
