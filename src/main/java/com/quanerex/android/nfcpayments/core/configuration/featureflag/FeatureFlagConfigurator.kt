/*
 * Applies a feature flag configuration by serializing its flags to JSON and writing them to shared
 * preferences under the key nfc_feature_flags. fetchConfiguration returns false only when the data
 * is not FeatureFlagConfigurationData or yields no flags, and otherwise returns true.
 */
package com.quanerex.android.nfcpayments.core.configuration.featureflag

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.storage.featureflag.FeatureFlagDataStorage
import com.quanerex.android.nfcpayments.core.storage.featureflag.FeatureFlagStore

internal class FeatureFlagConfigurator(
    private val nfcFeatureFlagDataStorage: FeatureFlagStore
) : ConfigurationFetcher {

    override suspend fun fetchConfiguration(configuration: Configuration): Boolean {
        val featureFlags = (configuration.data as? FeatureFlagConfigurationData)
            ?.getFeatureFlags()
            ?: return false

        // This cast sits outside the try, so a store of another FeatureFlagStore type throws
        // ClassCastException to the caller.
        val dataStorage = nfcFeatureFlagDataStorage as FeatureFlagDataStorage
        // Storage failures are only logged; the configuration still counts as applied.
        try {
            // An empty collection is only logged and is still written.
            if (featureFlags.isEmpty()) {
                Log.debug("SharedPreferencesFeatureFlagDataStorage")
            }
            val json = dataStorage.gson.toJson(featureFlags)
            // The Boolean from commit is ignored.
            dataStorage.sharedPreferences.edit().putString("nfc_feature_flags", json).commit()
        } catch (e: Exception) {
            Log.debug("SharedPreferencesFeatureFlagDataStorage")
        }
        return true
    }

}
