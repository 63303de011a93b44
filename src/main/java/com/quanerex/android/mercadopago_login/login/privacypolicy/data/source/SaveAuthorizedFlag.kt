/*
 * Stores the authorization flag through a transaction on the same two keys the reader uses.
 */
package com.quanerex.android.mercadopago_login.login.privacypolicy.data.source

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

/**
 * Yields putAsync's result, or null when the transaction fails to open; that failure is not passed
 * to onError.
 */
internal suspend fun PrivacyPolicyDataSource.saveAuthorizedFlag(isAuthorized: Boolean) =
    StorageProvider.getTransaction(
        PrivacyPolicyStorageKeys.privacyPolicyAuthorized,
        PrivacyPolicyStorageKeys.authorizedPrivacyPolicy
    ).let { keyValueStorageTransactionResult ->
        (keyValueStorageTransactionResult as? StorageResult.Success)
            ?.result
            ?.putAsync(isAuthorized)
    }
