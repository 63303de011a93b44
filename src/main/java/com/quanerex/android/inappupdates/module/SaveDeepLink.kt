/*
 * Stores a deep link string through an encrypted storage transaction. If getting the transaction
 * or writing to it throws, the link is passed to BuyerQrModel.reportFailure.
 */
package com.quanerex.android.inappupdates.module

import com.quanerex.android.inappupdates.core.infrastructure.InfrastructureConstants
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

internal suspend fun saveDeepLink(deepLink: String) {
    runCatching {
        StorageProvider.getTransaction(
            InfrastructureConstants.DEEP_LINK_STORE,
            InfrastructureConstants.DEEP_LINK_ENCRYPTION,
        ).let {
            (it as? StorageResult.Success)?.result
        }?.putAsync(deepLink)
    }.onFailure {
        // Only thrown exceptions reach here; a non-Success storage result just skips the write.
        BuyerQrModel.reportFailure(deepLink = deepLink)
    }
}
