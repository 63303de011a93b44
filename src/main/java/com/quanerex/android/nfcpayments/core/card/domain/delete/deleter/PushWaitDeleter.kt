/*
 * Runs a card delete request and then suspends until a TokenDeletedEvent arrives through onEvent,
 * bounded by a push time limit read from the TTL configuration. The single CompletableDeferred is
 * the only state shared between the delete call and the event callback: onEvent completes it with
 * SUCCESS, and deleteCard awaits it. The return value of the delete function is discarded. If no
 * event arrives within the limit, the result is TIMEOUT.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.deleter

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.domain.delete.deleter.base.BaseDeleteWaiter
import com.quanerex.android.nfcpayments.core.card.model.CardDeleteResult
import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TTLRepositoryImpl
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TtlConfigRepository
import com.quanerex.android.nfcpayments.core.messaging.TokenDeletedEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.INfcEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcEventListener

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class PushWaitDeleter(
    cardCrudRepository: CardCrudRepository,
    private val ttlConfigurationRepository: TtlConfigRepository
) : BaseDeleteWaiter(cardCrudRepository), NfcEventListener {
    /**
     * There is one deferred per instance and it is never reset, so once it completes, any later
     * deleteCard call returns SUCCESS as soon as its delete function finishes.
     */
    private val resultDeferred = CompletableDeferred<CardDeleteResult>()

    override suspend fun deleteCard(deleteFunction: suspend () -> CardDeleteResult): CardDeleteResult {
        return try {
            // The cast throws ClassCastException if the repository is not a TTLRepositoryImpl, and
            // that exception is not caught below.
            val timeoutMin = (ttlConfigurationRepository as TTLRepositoryImpl).getConfigurationData().pushTimeLimitInMinutes.toLong()
            // A limit of 5 minutes becomes 300000 ms here.
            val timeoutMs = TimeUnit.MINUTES.toMillis(timeoutMin)
            // The timeout covers both the delete call and the wait for the event, so a slow delete
            // function uses up part of the same time limit.
            withTimeout(timeoutMs) {
                deleteFunction()
                // Completed by the token deleted event
                resultDeferred.await()
            }
        } catch (e: TimeoutCancellationException) {
            e.toString()
            Log.error("PushWaitDeleter")
            // Only a timeout is turned into a result; any other exception from the delete function
            // propagates to the caller.
            CardDeleteResult.TIMEOUT
        }
    }

    override fun onEvent(event: INfcEvent) {
        when (event) {
            is TokenDeletedEvent -> {
                // complete returns false and changes nothing if the deferred is already complete,
                // so repeated events have no further effect.
                resultDeferred.complete(CardDeleteResult.SUCCESS)
            }
            else -> {
            }
        }
    }
}
