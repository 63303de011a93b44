package com.quanerex.android.mercadopago_login.login.siteid.localstorage

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

/**
 * Reads the stored country code, caches it and returns it. A failure to open the transaction
 * is reported through [CountryCodeLocalStorageImpl.onError].
 */
internal suspend fun CountryCodeLocalStorageImpl.getCountryCode(): String? {
    val transaction =
        when (
            val transactionResult = StorageProvider.getTransaction(StorageKeys.propertyId, StorageKeys.teamId)
        ) {
            is StorageResult.Failure -> {
                onError(transactionResult.error)
                // The cached countryCode keeps its previous value on this path.
                return null
            }

            is StorageResult.Success -> {
                transactionResult.result
            }
        }

    // A failed read sets the cached countryCode to null and, unlike an open failure, is not passed
    // to onError.
    countryCode =
        when (val getAsyncResult = transaction.getAsync()) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> getAsyncResult.result
        }

    return countryCode
}
