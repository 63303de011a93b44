/*
 * Shared-preferences TTL store that holds a Gson instance, by default from
 * ConfigurationGsonProvider, and a TTLConfigurationData built with 8.
 */
package com.quanerex.android.nfcpayments.core.storage.ttl

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.TTLConfigurationData
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesStorage
import com.quanerex.android.nfcpayments.core.utils.deserializer.ConfigurationGsonProvider

/**
 * Shared Preference Storage to handle TTL configuration logic.
 */
class TtlConfigurationStorage(
    context: Context,
    internal val gson: Gson = ConfigurationGsonProvider.createGson()
) : SharedPreferencesStorage(
    context
), TtlStore {

    /**
     * Built once with each storage instance and visible module-wide as internal.
     */
    internal val ttlConfigurationData = TTLConfigurationData(8)

    companion object {}
}
