/*
 * Saves a "ttl_config" payload by serializing it to JSON under the key "ttl_config_data" in the
 * TTL storage's preferences, where TTLRepositoryImpl later reads it back. It reaches that storage
 * through the concrete repository and storage types, so it depends on being given a
 * TTLRepositoryImpl backed by a TtlConfigurationStorage.
 */
package com.quanerex.android.nfcpayments.core.configuration.ttlconfig

import com.google.firebase.perf.config.u
import com.quanerex.android.nfcpayments.core.configuration.base.Configuration
import com.quanerex.android.nfcpayments.core.configuration.base.ConfigurationFetcher
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TTLRepositoryImpl
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TtlConfigRepository
import com.quanerex.android.nfcpayments.core.storage.ttl.TtlConfigurationStorage

internal class TTLConfigurationSaver(private val ttlRepository: TtlConfigRepository): ConfigurationFetcher {

    override suspend fun fetchConfiguration(configuration: Configuration): Boolean {
        // A payload of any other type, or a null payload, returns false without touching storage.
        val data = configuration.data as? TTLConfigurationData ?: return false

        // Stores the configuration as JSON in the TTL preferences
        val storage = (ttlRepository as TTLRepositoryImpl).ttlStorage as TtlConfigurationStorage
        val json = storage.gson.toJson(data)
        u.q(storage.preferences, "ttl_config_data", json)

        // Success is reported as soon as the write call returns, and no write result is checked.
        return true
    }
}
