/*
 * Handles a fetched configuration by serializing its payload with the storage's Gson and passing
 * the json, under the key "nfc_push_wordings_config_data", to u.q along with the storage
 * preferences. The storage is reached through the given repository, so the repository must be an
 * NfcPushWordingsRepositoryImpl holding an NfcPushWordingsStorage, or the casts throw
 * ClassCastException.
 */
package com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings

import com.google.firebase.perf.config.u
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.model.NfcPushWordingsConfigurationData
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepository
import com.quanerex.android.nfcpayments.core.configuration.nfcPushWordings.repository.NfcPushWordingsRepositoryImpl
import com.quanerex.android.nfcpayments.core.storage.nfcPushWordings.NfcPushWordingsStorage

/**
 * Updates the configuration data for nfc push wordings module.
 */
internal class NfcPushWordingsConfigurationUpdater(
    private val repository: NfcPushWordingsRepository
) : ConfigurationFetcher {
    override suspend fun fetchConfiguration(configuration: Configuration): Boolean {
        var success = false
        val data = configuration.data
        // A null or differently typed payload fails this is check, so nothing is passed on and
        // false is returned.
        if (data is NfcPushWordingsConfigurationData) {
            // Persists the received wordings as json in the storage.
            val storage = (repository as NfcPushWordingsRepositoryImpl).nfcPushWordingsStorage as NfcPushWordingsStorage
            val json = storage.gson.toJson(data)
            u.q(storage.preferences, "nfc_push_wordings_config_data", json)
            success = true
        }
        return success
    }
}
