/*
 * Deletes a card and, only when deletion reports SUCCESS, waits for an outcome delivered
 * separately through resultDeferred. Inside one coroutineScope, a child coroutine subscribes this
 * deleter to the NFC event publisher while the deletion runs.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.deleter

import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.BaseDeleteWaiter
import com.quanerex.android.nfcpayments.core.card.model.CardDeleteResult
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.subscribe
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PushWaitDeleter(
    cardCrudRepository: CardCrudRepository,
    private val resultDeferred: Deferred<CardDeleteResult>
) : BaseDeleteWaiter(
    cardCrudRepository = cardCrudRepository
) {

    /**
     * Listens for the publisher's events while running [deleteCard] and, on success,
     * waits for the result delivered through them.
     */
    override suspend fun deleteCard(deleteCard: suspend () -> CardDeleteResult): CardDeleteResult =
        coroutineScope {
        // Launched as a child so the subscription runs alongside deleteCard(), and coroutineScope
        // does not return until this child finishes too.
        launch {
            NfcListenableEventPublisher.subscribe(this@PushWaitDeleter)
        }
        val deleteResult = deleteCard()
        // Any other result ends the call without waiting on resultDeferred.
        if (deleteResult != CardDeleteResult.SUCCESS) {
            deleteResult
        } else {
            // Suspends until resultDeferred completes, and rethrows its exception if it failed.
            resultDeferred.await()
        }
    }
}
