package com.quanerex.android.nfcpayments.core.card.domain.delete.executor.factory

import com.quanerex.android.nfcpayments.core.card.CardManager2
import com.quanerex.android.nfcpayments.core.card.CardManagerIntegrationService
import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.CardDeleter
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.CardDeleteWithSdkInfoExecutor
import com.quanerex.android.nfcpayments.core.card.repository.allCards.AllCardsRepositoryImpl

object DeleteExecutorFactory {

    /**
     * Creates a [CardDeleteWithSdkInfoExecutor] backed by an [AllCardsRepositoryImpl].
     *
     * @param waitDeleter Card deleter used to wait for deletion
     * @return A configured executor ready for execution
     */
    fun createDeleteExecutor(
        waitDeleter: CardDeleter,
    ): CardDeleteWithSdkInfoExecutor {
        // New CardManager, CardManagerIntegrationService and repository instances are built on
        // every call, so executors from separate calls share no repository state.
        val allCardsRepositoryImpl = AllCardsRepositoryImpl(
            cardManagerService = CardManager2(),
            cardManagerIntegrationService = CardManagerIntegrationService(),
        )

        // The passed deleter becomes cardDeleter. No next link is set here; callers chain it.
        return CardDeleteWithSdkInfoExecutor(
            waitDeleter = waitDeleter,
            allCardsRepository = allCardsRepositoryImpl,
        )
    }
}
