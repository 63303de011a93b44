/*
 * Reads the country code from a key-value store through StorageProvider and keeps it in memory.
 * The getter returns the cached value if there is one; otherwise it opens a transaction with
 * CountryCodeStorageConfig, reads from it and stores what it gets. If the transaction can't be
 * opened, the error goes to CrashTracker and the getter returns null.
 */
package com.quanerex.android.mercadopago_login.login.siteid.localstorage

import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.Failure
import com.quanerex.android.local.storage.result.Success

internal class CountryCodeLocalStorageImpl : CountryCodeLocalStorage {

    /**
     * Wraps the storage error in a TrackableException so the cause is reported with it; called
     * only when no transaction is obtained.
     */
    private val onFailureDo: (LocalStorageError) -> Unit = { error ->
        CrashTracker.trackException(
            TrackableException(
                "An error occurred trying to perform a transaction on country code LocalStorage's KVS",
                error
            )
        )
    }

    /**
     * Cache for this instance only; null means nothing has been loaded yet.
     */
    private var _countryCode: String? = null

    override val countryCode: String?
        get() {
            return _countryCode ?: run {
                when (val providerResult = StorageProvider.getTransaction(
                    CountryCodeStorageConfig.catalog,
                    CountryCodeStorageConfig.config
                )) {
                    is Success -> {
                        // A failed read yields no country code, without reporting it
                        val countryCode = when (val readResult = providerResult.value.read()) {
                            is Failure -> null
                            is Success -> readResult.value
                        }
                        // A null stored here counts as unset in the elvis check above, so a
                        // missing or unreadable code is read from storage again on each access.
                        this._countryCode = countryCode
                        countryCode
                    }
                    is Failure -> {
                        // Nothing is cached, so the next access opens a new transaction and may
                        // report again.
                        onFailureDo(providerResult.error)
                        null
                    }
                }
            }
        }
}
