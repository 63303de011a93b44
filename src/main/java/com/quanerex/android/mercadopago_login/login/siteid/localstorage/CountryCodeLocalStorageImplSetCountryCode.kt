package com.quanerex.android.mercadopago_login.login.siteid.localstorage

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

/**
 * Stores the given country code. Returns null when the transaction could not be opened.
 */
internal suspend fun CountryCodeLocalStorageImpl.setCountryCode(countryCode: String): StorageResult<String>? {
    val transactionResult = StorageProvider.getTransaction(StorageKeys.propertyId, StorageKeys.teamId)
    val transaction =
        when (transactionResult) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> transactionResult.result
        }

    // Null only when the transaction could not be opened; a failed write still returns a non-null
    // Failure.
    return transaction?.putAsync(countryCode)
}
