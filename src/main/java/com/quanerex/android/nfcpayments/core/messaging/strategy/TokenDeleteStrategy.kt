package com.quanerex.android.nfcpayments.core.messaging.strategy

import android.content.Context
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.storage.CardPreferencesFactory
import com.quanerex.android.nfcpayments.core.storage.TtlStorageAccess
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles messages related to card deletion
 */
internal class TokenDeleteStrategy(
    context: Context,
    val cardLocalRequestRepository: LocalCardRepository = CardLocalRequestRepositoryFactory.createRepository(context),
    val userTokenStorage: TtlStorageAccess = CardPreferencesFactory.create(context),
    val dispatcherProvider: CoreUtils = CoreUtilsImpl()
) {

    /**
     * Fire-and-forget: returns before the row is removed, so callers cannot await or cancel the
     * deletion.
     */
    fun deleteCard(tokenId: TokenId) {
        // The scope is created per call and tied to no lifecycle; a failure inside surfaces
        // through the default coroutine exception handler.
        CoroutineScope(Dispatchers.IO).launch {
            cardLocalRequestRepository.deleteCardRequestInProgress(tokenId)
        }
    }
}
