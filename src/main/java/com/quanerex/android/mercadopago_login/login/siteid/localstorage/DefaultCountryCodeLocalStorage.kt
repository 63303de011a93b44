/*
 * Keeps the country code in memory and reads the key-value store whenever nothing is cached.
 * Setting the property writes only the field, so persisting is left to the caller. A failure to
 * obtain the storage transaction is reported through cache, which sends a TrackableException to
 * CrashReporter.
 */
package com.quanerex.android.mercadopago_login.login.siteid.localstorage

import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.result.StorageResult

internal class DefaultCountryCodeLocalStorage : SiteIdLocalStorage {

    companion object {
        const val DEFAULT_VERSION = 0
    }

    // Cached value; loaded from local storage on first read
    var countryCode: String? = null
        get() {
            val cachedCode = field
            if (cachedCode == null) {
                // A stored null, a failed read or a failed transaction all leave the field null,
                // so every later read repeats this lookup.
                val result = StorageProvider.getTransaction(
                    CountryCodeDefinitions.countryCodeProperty,
                    CountryCodeDefinitions.teamId
                )
                var storedCode: String? = null
                when (result) {
                    is StorageResult.Success -> {
                        // Reads with a null argument. A failed read counts as no stored code and
                        // is not reported.
                        val readResult = (result.data as DefaultKeyValueStore).get(null)
                        storedCode = when (readResult) {
                            is StorageResult.Failure -> null
                            is StorageResult.Success -> readResult.data as String?
                        }
                        field = storedCode
                    }
                    is StorageResult.Failure -> cache(result.error)
                }
                return storedCode
            }
            return cachedCode
        }

    /**
     * Reports a storage error of the country code store.
     */
    private fun cache(error: LocalStorageError) {
        CrashReporter.report(
            TrackableException("An error occurred trying to perform a transaction on country code LocalStorage's KVS", error)
        )
    }
}
