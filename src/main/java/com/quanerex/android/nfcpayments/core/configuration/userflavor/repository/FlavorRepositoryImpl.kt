/*
 * Saves user flavor data as JSON under the "flavor_config_data" key and reads it back from that
 * key. Both methods cast the injected store to UserFlavorStorage to reach its Gson instance and
 * preferences, so any other store type throws ClassCastException.
 */
package com.quanerex.android.nfcpayments.core.configuration.userflavor.repository

import com.google.firebase.perf.config.u
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.quanerex.android.nfcpayments.core.configuration.userflavor.FlavorConfigurationData
import com.quanerex.android.nfcpayments.core.storage.userFlavor.UserFlavorStorage
import com.quanerex.android.nfcpayments.core.storage.userFlavor.UserFlavorStore

internal class FlavorRepositoryImpl(private val flavorStorage: UserFlavorStore) : UserFlavorRepository {
    override suspend fun saveFlavorConfiguration(data: FlavorConfigurationData) {
        val storage = flavorStorage as UserFlavorStorage
        val json = storage.gson.toJson(data)
        // The JSON goes to u.q with the preferences and the same key that loadFlavorConfiguration
        // reads.
        u.q(storage.preferences, "flavor_config_data", json)
    }

    // Falls back to the storage's default configuration when nothing valid is stored
    override fun loadFlavorConfiguration(): FlavorConfigurationData {
        val storage = flavorStorage as UserFlavorStorage
        var config = storage.defaultFlavorConfiguration
        val json = storage.preferences.getString("flavor_config_data", "")
        try {
            // A null parse result leaves config unchanged. The caught Gson and null-pointer
            // exceptions from malformed stored JSON also leave it unchanged, so the non-null
            // default is what gets returned.
            storage.gson.fromJson(json, FlavorConfigurationData::class.java)?.let { config = it }
        } catch (e: JsonSyntaxException) {
        } catch (e: JsonIOException) {
        } catch (e: NullPointerException) {
        }
        return config
    }
}
