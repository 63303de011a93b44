/*
 * Reads a card as a suspending plugin load step. It starts listening for reader events, sends the
 * reader its input from the card reader system repository, and then waits on a deferred until an
 * event settles the read. A card event stores a new CardModel in the selling data source. A reader
 * error records an offline decline and a card-reader payment error. A process error records a
 * payment error. load returns the outcome as a Result.
 */
package com.mercadopago.selling.card.reader.plugin.readcard.domain

import com.mercadopago.selling.card.reader.system.domain.CardReaderSystemRepositoryHolder
import com.mercadopago.selling.data.domain.model.CardModel
import com.mercadopago.selling.data.domain.model.cardreader.CardReaderError
import com.mercadopago.selling.data.domain.model.cardreader.OnCardReader
import com.mercadopago.selling.data.domain.model.cardreader.OnError
import com.mercadopago.selling.data.domain.model.cardreader.OnReaderError
import com.mercadopago.selling.data.domain.model.genericerror.GenericErrorModel
import com.mercadopago.selling.data.domain.model.offlinedecline.OfflineDeclineCardReaderType
import com.mercadopago.selling.data.domain.model.offlinedecline.OfflineDeclineModel
import com.mercadopago.selling.data.domain.model.writechiptransaction.ReaderManager
import com.mercadopago.selling.data.domain.repository.SellingEventRepository
import com.mercadopago.selling.data.plugin.readcard.ReadCardPluginRepository
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.network.data.mapper.ApiExceptionMapper
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.payment.plugin.offlinedecline.domain.usecase.PostOfflineDeclineDependencies
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorType
import com.mercadopago.selling.utils.extensions.lower
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class ReadCardUseCase(
    private val coroutineContext: CoroutineContext,
    private val readerManager: ReaderManager,
    private val pluginRepository: ReadCardPluginRepository,
    private val errorRepository: SellingEventRepository,
    private val getCardReaderInputUseCase: CardReaderSystemRepositoryHolder,
    private val navigationFramework: NavigationRouter,
    private val checkOfflineDeclineUseCase: PostOfflineDeclineDependencies,
    private val trackErrorExceptionMapper: ApiExceptionMapper,
) : PluginLoader {

    /**
     * Any exception thrown inside becomes a failed Result instead of propagating. This includes
     * the error that a failing event puts into the deferred, which await rethrows.
     */
    override suspend fun load(): Result<Unit> {
        return runCatching {
            // A fresh Job for each call parents both the deferred and the listening scope, so
            // cancelling the scope also cancels a deferred that is still pending.
            val job = Job()
            val deferredResult = CompletableDeferred<Unit>(job)
            val scope = CoroutineScope(coroutineContext + job)

            // Launched before the input is sent below, so the event handling is set up ahead of
            // the transaction input.
            scope.launch {
                // Events other than the three handled here leave the deferred pending, so load
                // keeps waiting.
                readerManager.closeTransaction { event ->
                    when (event) {
                        is OnCardReader -> {
                            // The card is stored only when the selling data source already holds a
                            // value. With a null source the card data is dropped, and the deferred
                            // still completes normally.
                            pluginRepository.getSellingDataSource().source?.let {
                                val newCardModelValue = CardModel(
                                    country = event.cardInfo.countryCode,
                                    readingMethod = event.cardInfo.readingMethod,
                                    bin = event.cardInfo.bin,
                                    serviceCode = event.cardInfo.serviceCode,
                                    panSequenceNumber = event.cardInfo.panSequenceNumber,
                                    track = event.cardInfo.trackModel
                                )
                                // copy keeps every other field of the current source and replaces
                                // only cardModel.
                                val newSellingDataSource = it.copy(
                                    cardModel = newCardModelValue
                                )
                                pluginRepository.getSellingDataSource().source = newSellingDataSource
                            }
                            // Normal completion lets await return, so load yields a successful
                            // Result.
                            deferredResult.complete(Unit)
                        }
                        is OnReaderError -> {
                            val error = ApiException.CardReader.Error(event.error)

                            // Maps the reader error code to an offline decline type. For example,
                            // ERROR_NO_CARD and ERROR_DUMB_CARD both give CARD_READING_DUMB_CARD,
                            // four codes collapse into CARD_READING_GENERIC, and any unlisted code
                            // gives UNDEFINED_ERROR.
                            val offlineDeclineCardReaderType = when (error.errorMessage) {
                                CardReaderError.ERROR_FALLBACK -> OfflineDeclineCardReaderType.CARD_READING_CHIP_FALLBACK
                                CardReaderError.ERROR_BAD_SWIPE -> OfflineDeclineCardReaderType.CARD_READING_BAD_SWIPE
                                CardReaderError.ERROR_MULTIPLE_CTLS -> OfflineDeclineCardReaderType.CARD_READING_MULTIPLE_CONTACTLESS
                                CardReaderError.ERROR_EXPIRED_CARD -> OfflineDeclineCardReaderType.CARD_READING_ERROR_EXPIRED_CARD
                                CardReaderError.ERROR_NO_AID_MATCH_NFC -> OfflineDeclineCardReaderType.CARD_READING_NO_AID_CARD_NFC
                                CardReaderError.ERROR_NO_AID_MATCH_CHIP -> OfflineDeclineCardReaderType.CARD_READING_NO_AID_CARD_CHIP
                                CardReaderError.ERROR_USE_CHIP_INSTEAD -> OfflineDeclineCardReaderType.CARD_READING_SWIPE_FALLBACK
                                CardReaderError.ERROR_CTLSS_NFC_SWIPED -> OfflineDeclineCardReaderType.CARD_READING_RUSHED_CONTACTLESS
                                CardReaderError.ERROR_INTERFACE_CHANGE -> OfflineDeclineCardReaderType.CARD_READING_ERROR_INTERFACE_CHANGE
                                CardReaderError.CTLSS_DISPOSITIVO_EXTERNO -> OfflineDeclineCardReaderType.CARD_READING_EXTERNAL_DEVICE_CDCVM
                                CardReaderError.ERROR_INCOMPLETE_CONTACTLESS -> OfflineDeclineCardReaderType.CARD_READING_INCOMPLETE_CONTACTLESS
                                CardReaderError.ERROR_DUMB_CARD, CardReaderError.ERROR_NO_CARD -> OfflineDeclineCardReaderType.CARD_READING_DUMB_CARD
                                CardReaderError.ERROR_OFFLINE_PIN_REJECTION, CardReaderError.ERROR_OFFLINE_DECLINED, CardReaderError.ERROR_FAIL, CardReaderError.ERROR_GENERIC -> OfflineDeclineCardReaderType.CARD_READING_GENERIC
                                else -> OfflineDeclineCardReaderType.UNDEFINED_ERROR
                            }

                            // The decline model carries the mapped type passed through lower(), a
                            // fixed subCategory, no message, and the wrapped exception as its
                            // reason.
                            val markCardReadingFlowOfflineDeclineModel = OfflineDeclineModel(
                                type = offlineDeclineCardReaderType.lower(),
                                subCategory = "CRE00",
                                errorMessage = null,
                                errorReason = error
                            )

                            // The error is marked before postOfflineDecline runs, so the post step
                            // executes with this model already recorded.
                            checkOfflineDeclineUseCase.markCardReadingFlowOfflineDecline.markError(
                                markCardReadingFlowOfflineDeclineModel
                            )

                            checkOfflineDeclineUseCase.postOfflineDecline.execute()

                            // The stored and thrown payment error always uses CARD_READER_GENERIC.
                            // The specific reader code is kept only in the apiError that the
                            // mapper builds from the wrapped exception.
                            val cardReaderError = PaymentError.CardReader(
                                error = CardReaderError.CARD_READER_GENERIC,
                                apiError = trackErrorExceptionMapper.toTrackError(error)
                            )

                            errorRepository.setError(cardReaderError)
                            // Completing exceptionally makes await throw this PaymentError, which
                            // runCatching turns into the failed Result.
                            deferredResult.completeExceptionally(cardReaderError)
                        }
                        is OnError -> {
                            // Process errors skip the offline decline steps. They only record a
                            // CardProcess error and fail the deferred with it.
                            val errorWebSocket = PaymentError.CardProcess(event.error)
                            errorRepository.setError(errorWebSocket)
                            deferredResult.completeExceptionally(errorWebSocket)
                        }
                        else -> Unit
                    }
                }
            }

            // getFeatureData returns a Result whose value is the input the reader receives for the
            // transaction.
            val input = getCardReaderInputUseCase.cardReaderSystemRepository.getFeatureData()

            // Only a successful input is forwarded to the reader.
            input.onSuccess { cardReaderInput ->
                readerManager.sendTransactionResult(cardReaderInput)
            }

            // A failed input is reported to navigation as a generic card-reader error with the
            // UI-state description. This does not complete the deferred, so load still waits at
            // await below.
            input.exceptionOrNull()?.let { error ->
                navigationFramework.reportError(error, GenericErrorModel(
                    errorType = ErrorType.GENERIC_ERROR,
                    screen = ErrorScreen.CARD_READER.getStringValue(),
                    description = ErrorDescription.UI_STATE.stringValue
                ))
            }

            // Suspends until the reader reports a card or an error.
            deferredResult.await()

            // Reached only after await returns normally. Cancelling the scope stops the launched
            // listener coroutine along with its Job.
            scope.cancel()
        }
    }
}
