/*
 * Reports through a Flow of Booleans whether the card has been taken out of the reader.
 * listenCardRemoved starts a polling coroutine inside a callbackFlow and stores it in job, and
 * cancelJob stops it, either from inside the loop or when the collector leaves through awaitClose.
 * Because of distinctUntilChanged, repeated polls with the same answer reach the collector only
 * once.
 */
package com.mercadopago.selling.payment.presentation.domain

import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.data.domain.repository.SellingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
internal class RemovedCardPoller(
    private val readerManager: ChipTransactionRequest,
    private val cardPresentRepository: SellingRepository,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Shared by the polling coroutine and outside callers. A second listenCardRemoved call
     * overwrites it.
     */
    private var job: Job? = null

    fun cancelJob() {
        job?.cancel()
        job = null
    }

    fun listenCardRemoved(): Flow<Boolean> = (callbackFlow {
        job = launch(dispatcher) {
            // If getFeatureData fails, the method defaults to CHIP_NFC, which is not CHIP, so
            // false is sent and polling never starts.
            val selectedReadingMethod = cardPresentRepository.getFeatureData()
                .getOrDefault(CardReadingMethod.CHIP_NFC)

            // Only chip reads need to wait for the card to be removed
            if (selectedReadingMethod != CardReadingMethod.CHIP) {
                send(false)
                cancelJob()
            }

            // Polls the reader once per second until the card is removed
            while (isActive) {
                val cardRemoved = readerManager.isCardRemoved()
                send(cardRemoved)

                // After cancelling, the delay below throws cancellation, which ends the loop.
                if (cardRemoved) cancelJob()

                delay(1000L)
            }
        }
        // Runs when the collector cancels or completes, so polling stops with it.
        awaitClose {
            cancelJob()
        }
    }).distinctUntilChanged()

    companion object
}
