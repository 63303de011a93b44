/*
 * Runs the given delete function and, only when it reports SUCCESS, pauses a fixed 3000 ms before
 * returning that same result. Any other result is returned at once.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.deleter

import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.BaseDeleteWaiter
import com.quanerex.android.nfcpayments.core.card.model.CardDeleteResult
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import kotlinx.coroutines.delay

class NonPushWaitDeleter(
    cardCrudRepository: CardCrudRepository
) : BaseDeleteWaiter(
    cardCrudRepository = cardCrudRepository
) {
    companion object {
        private const val CM_READY_EVENT_DELAY_TIME = 3000L
    }

    override suspend fun deleteCard(function: suspend () -> CardDeleteResult): CardDeleteResult {
        val deleteResult = function()
        if (deleteResult == CardDeleteResult.SUCCESS) {
            // delay suspends the coroutine without blocking a thread, and cancelling the caller
            // also cancels this wait.
            delay(CM_READY_EVENT_DELAY_TIME)
        }
        return deleteResult
    }
}
