/*
 * Runs one card read and turns the reader's first decisive event into a Result. load resets the
 * card flag, starts collecting reader events in its own scope, then fetches card type and flag and
 * starts reading. It then waits on a deferred: card data or a pin cancel completes it
 * successfully, a reader error is recorded, tracked and surfaced as failure, and other events are
 * ignored.
 */
package com.mercadopago.selling.card.reader.plugin.processcard.domain

import com.mercadopago.selling.data.domain.model.cardreader.OnCardProcessing
import com.mercadopago.selling.data.domain.model.cardreader.OnError
import com.mercadopago.selling.data.domain.model.cardreader.PinCancelled
import com.mercadopago.selling.data.domain.model.writechiptransaction.ReaderManager
import com.mercadopago.selling.data.domain.repository.CardProcessRepository
import com.mercadopago.selling.data.plugin.processcard.ProcessCardPlugin
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.ptm.domain.usecase.impl.PtmFrictionUseCases
import com.mercadopago.selling.utils.extensions.lower
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class ProcessCardUseCase(
    private val coroutineContext: CoroutineContext,
    private val readerManager: ReaderManager,
    private val pluginRepository: ProcessCardPlugin,
    private val errorRepository: CardProcessRepository,
    private val executePtmFrictionTracking: PtmFrictionUseCases
) : PluginLoader {
    override suspend fun load(): Result<Unit> {
        return try {
            // Reset to false before each read; only a PinCancelled event sets it back to true.
            pluginRepository.setCardFlag(false)
            // One Job parents both the deferred and the collector scope, and scope.cancel after
            // await stops the collection.
            val job = Job()
            val deferred = CompletableDeferred<Unit>(job)
            val scope = CoroutineScope(coroutineContext + job)
            scope.launch {
                readerManager.collect { event ->
                    when (event) {
                        is OnCardProcessing -> {
                            pluginRepository.updateCardData(event.cardData)
                            // A deferred completes only once, so later events that call complete
                            // again are ignored.
                            deferred.complete(Unit)
                        }

                        is PinCancelled -> {
                            pluginRepository.setCardFlag(true)
                            deferred.complete(Unit)
                        }

                        is OnError -> {
                            val error = PaymentError.CardProcess(event.error)

                            errorRepository.recordError(error)

                            // The tracking code comes from the error through the lower extension;
                            // tracking runs only when buildPtmTrack succeeds.
                            val errorCode = event.error.lower()
                            errorRepository.buildPtmTrack(errorCode)
                                .onSuccess { track ->
                                    executePtmFrictionTracking(track)
                                }

                            // Completing exceptionally makes deferred.await throw this
                            // PaymentError, which the catch returns as Result.failure.
                            deferred.completeExceptionally(error)
                        }

                        else -> {}
                    }
                }
            }

            // getOrThrow sends a failed card-type fetch into the catch.
            val (cardType, cardFlag) = pluginRepository.fetchCardType().getOrThrow()
            readerManager.startReading(cardType, cardFlag)
            deferred.await()
            scope.cancel()
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
