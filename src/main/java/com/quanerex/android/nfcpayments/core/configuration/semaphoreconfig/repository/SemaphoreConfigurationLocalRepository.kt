/*
 * Saves the semaphore configuration as a JSON string under one fixed key in the inherited storage
 * and reads it back with the injected Gson, returning null if it can't be parsed. It also reads
 * per-key button access counters.
 */
package com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.model.SemaphoreConfigurationData
import com.quanerex.android.nfcpayments.core.storage.localstorage.LocalStorage2
import com.quanerex.android.nfcpayments.core.utils.getInt
import com.quanerex.android.nfcpayments.core.utils.getString
import com.quanerex.android.nfcpayments.core.utils.putValue
import com.quanerex.android.nfcpayments.core.utils.deserializer.ConfigurationGsonProvider

internal class SemaphoreConfigurationLocalRepository(
    private val gson: Gson = ConfigurationGsonProvider.createGson(),
) : LocalStorage2(), SemaphoreConfigRepository {

    /**
     * The storage key is the fixed prefix followed by the given key, so "main" reads
     * "nfc_button_access_counter_main".
     */
    fun getButtonAccessCount(key: String): Int = storage.getInt("nfc_button_access_counter_$key")

    override fun getSemaphoreConfigurationData(): SemaphoreConfigurationData? {
        val semaphoreConfigurationDataJson = storage.getString(SEMAPHORE_CONFIGURATION_DATA)
        // JSON syntax, I/O and null-pointer failures during parsing become null rather than
        // propagating.
        return try {
            gson.fromJson(semaphoreConfigurationDataJson, SemaphoreConfigurationData::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: JsonIOException) {
            null
        } catch (e: NullPointerException) {
            null
        }
    }

    /**
     * Returns true once putValue returns; whatever putValue itself yields is discarded.
     */
    override fun putSemaphoreConfigurationData(semaphoreConfigurationData: SemaphoreConfigurationData): Boolean =
        storage.putValue(SEMAPHORE_CONFIGURATION_DATA, gson.toJson(semaphoreConfigurationData)).let { true }

    private companion object {

        /**
         * Both the read and the write use this key, so they see the same stored value.
         */
        const val SEMAPHORE_CONFIGURATION_DATA = "SEMAPHORE_CONFIGURATION_DATA"
    }
}
