/*
 * Reads the TTL configuration from a TtlConfigurationStorage, preferring the JSON saved under
 * "ttl_config_data" over the storage's ttlConfigurationData value.
 */
package com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository

import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.TTLConfigurationData
import com.quanerex.android.nfcpayments.core.storage.ttl.TtlConfigurationStorage
import com.quanerex.android.nfcpayments.core.storage.ttl.TtlStore

internal class TTLRepositoryImpl(val ttlStorage: TtlStore): TtlConfigRepository {
    fun getConfigurationData(): TTLConfigurationData {
        // The cast throws ClassCastException unless ttlStorage is a TtlConfigurationStorage.
        val storage = ttlStorage as TtlConfigurationStorage
        var configurationData = storage.ttlConfigurationData
        // A missing key yields "", which Gson parses to null, so the stored object is kept.
        val json = storage.preferences.getString("ttl_config_data", "")
        // Falls back to the default configuration when the stored JSON can't be read
        try {
            val data: TTLConfigurationData? = storage.gson.fromJson(json, TTLConfigurationData::class.java)
            if (data != null) {
                // Only a successful, non-null parse replaces the storage's own value.
                configurationData = data
            }
        } catch (e: JsonSyntaxException) {
        } catch (e: JsonIOException) {
        } catch (e: NullPointerException) {
        }
        return configurationData
    }
}
