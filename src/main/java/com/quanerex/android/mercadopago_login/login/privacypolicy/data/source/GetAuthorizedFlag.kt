/*
 * Reads the privacy-policy authorization flag from local storage through a transaction opened on
 * two keys, then caches the value in the data source's authorizedFlag and returns it.
 */
package com.quanerex.android.mercadopago_login.login.privacypolicy.data.source

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

internal suspend fun PrivacyPolicyDataSource.getAuthorizedFlag(): Boolean? {
    val kvsTransaction = when (val resultTransaction = StorageProvider.getTransaction(
        PrivacyPolicyStorageKeys.privacyPolicyAuthorized,
        PrivacyPolicyStorageKeys.authorizedPrivacyPolicy
    )) {
        is StorageResult.Success -> {
            resultTransaction.result
        }
        is StorageResult.Failure -> {
            // If the transaction cannot be opened, the error goes to onError and null is returned
            // early, so authorizedFlag keeps its previous value.
            onError(resultTransaction.error)
            return null
        }
    }

    val resultFlag = when (val getResult = kvsTransaction.getAsync<Boolean>()) {
        is StorageResult.Success -> {
            getResult.result
        }
        is StorageResult.Failure -> {
            // A failed read is not reported, but its null still overwrites the cached flag below.
            null
        }
    }

    authorizedFlag = resultFlag
    return authorizedFlag
}
