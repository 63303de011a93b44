package com.quanerex.android.mercadopago_login.login.siteid.localstorage

import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.login.challenges.view.components.ViewComponentLambda

internal class DefaultCountryCodeLocalStorage : SiteIdLocalStorage {

    companion object {
        const val DEFAULT_VERSION = 0
    }

    // Cached value; loaded from local storage on first read
    override var countryCode: String? = null
        get() {
            val cachedCode = field
            // A null cache triggers a storage read on every access until a non-null code is
            // stored.
            if (cachedCode == null) {
                val result = StorageProvider.getTransaction(
                    CountryCodeDefinitions.countryCodeProperty,
                    CountryCodeDefinitions.teamId
                )
                var storedCode: String? = null
                when (result) {
                    is StorageResult2.Success -> {
                        // A failed read or absent value gives null and leaves the cache empty, so
                        // the next access retries.
                        val readResult = (result.data as DefaultKeyValueStore).read(null)
                        storedCode = when (readResult) {
                            is StorageResult2.Failure -> null
                            is StorageResult2.Success -> readResult.data as String?
                        }
                        field = storedCode
                    }
                    is StorageResult2.Failure -> cache(result.error)
                }
                return storedCode
            }
            return cachedCode
        }

    private val cache = ViewComponentLambda(10)
}
