/*
 * Drives a card-reading screen: on construction it resets the payment results in the shared
 * selling data with a new idempotency id, loads the reader input into paymentInfoFlow, and runs
 * the plugins, whose outcome decides navigation through NavigationController output states. The
 * screen then calls startCardReader to turn reader statuses into CardReadState values on
 * uiStateReader. It calls dispatch to record tracking events and, for a failed read, to route to
 * cancellation. Every navigation and error-reporting call casts the injected router to
 * NavigationController, so it must be one.
 */
package com.mercadopago.selling.card.reader.system.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.selling.payment.actions.plugin.requirePluginData
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.selling.card.reader.common.data.mapper.GenericErrorMapper
import com.mercadopago.selling.card.reader.system.domain.CardReaderRepositoryHolder
import com.mercadopago.selling.card.reader.system.domain.CardReaderSystemRepositoryHolder
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.system.cardreader.CardReaderSystem2
import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.cardreader.CardProcessError
import com.mercadopago.selling.data.domain.model.cardreader.CardReaderSystemInput
import com.mercadopago.selling.data.domain.model.cardreader.ReaderCardRead
import com.mercadopago.selling.data.domain.model.cardreader.ReaderIdle
import com.mercadopago.selling.data.domain.model.cardreader.ReaderProcessing
import com.mercadopago.selling.data.domain.model.cardreader.ReaderStopped
import com.mercadopago.selling.data.domain.model.ControlModel
import com.mercadopago.selling.data.domain.model.PaymentErrorModel
import com.mercadopago.selling.data.domain.model.PaymentResponseModel
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.navigation_framework.NavigationController
import com.mercadopago.selling.navigation_framework.contracts.NavigationRouter
import com.mercadopago.selling.pluginframework.PluginFramework
import com.mercadopago.selling.ptm.domain.model.event.screen.PtmScreenEvent
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenTracker
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorDescription
import com.mercadopago.selling.utils.commons.errorhandler.model.ErrorScreen
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.math.BigDecimal
import java.util.UUID

class CardReaderViewModel(
    mediator: PluginFramework,
    private val navigationFramework: NavigationRouter,
    private val readerManager: ChipTransactionRequest,
    getCardReaderInputUseCase: CardReaderSystemRepositoryHolder,
    private val genericErrorMapper: GenericErrorMapper,
    cleanSellingDataUseCase: CardReaderRepositoryHolder,
    private val executePtmScreenEventTracking: CashScreenTracker,
    ) : ViewModel() {

    /**
     * Starts as CardReadCancelled, so observers see a non-reading state until startCardReader
     * emits something else.
     */
    private val _uiStateReader = MutableStateFlow<CardReadState>(CardReadCancelled)

    val uiStateReader: StateFlow<CardReadState> get() = _uiStateReader

    /**
     * Placeholder input with a zero amount and installments off, kept until getFeatureData
     * succeeds during init.
     */
    private val _paymentInfoFlow: MutableStateFlow<CardReaderSystemInput> =
        MutableStateFlow(
            CardReaderSystemInput(
                paymentAmount = BigDecimal.ZERO,
                isInstallmentsFeatureActive = false
            )
        )

    val paymentInfoFlow: StateFlow<CardReaderSystemInput> get() = _paymentInfoFlow

    init {
        // Reset the payment results and assign a fresh idempotency id before a new card read.
        val repository = cleanSellingDataUseCase.repository as CardReaderSystem2
        // Construction requires the holder's repository to be a CardReaderSystem2 whose
        // sellingDataSource is a DefaultDataRepository; otherwise these casts throw while the view
        // model is being built.
        val sellingData = (repository.sellingDataSource as DefaultDataRepository).source
        requirePluginData(repository, sellingData, "sellingData")
        val newPaymentIds = PaymentResponseModel()
        val errorModel = PaymentErrorModel()
        // The idempotency id is the authenticated user id followed by a random UUID. If
        // paymentModel is null, the updated model is null too and no id is set.
        val paymentModelId = sellingData.paymentModel?.copyWith(
            paymentIdsModel = sellingData.paymentModel?.paymentIdsModel?.copyWith(
                idempotencyId = "${AuthenticationFacade.getUserId()}${UUID.randomUUID()}"
            )
        )
        // Response, error and control models are replaced with fresh defaults so results from a
        // previous attempt don't carry into this read. The whole copy is then written back in a
        // single assignment.
        val updatesSellingData = sellingData.copy(
            paymentModel = paymentModelId,
            paymentResponseModel = newPaymentIds,
            paymentErrorModel = errorModel,
            controlModel = ControlModel()
        )
        (repository.sellingDataSource as DefaultDataRepository).source = updatesSellingData
        // On success the input is published from a coroutine in viewModelScope. On failure the
        // error is reported with the throwable's message, or the UI_STATE description when it has
        // none.
        getCardReaderInputUseCase.repository.getFeatureData().onSuccess {
             viewModelScope.launch {
                 _paymentInfoFlow.value = it
            }
        }.onFailure {
            val message = it.message ?: ErrorDescription.UI_STATE.stringValue
            (navigationFramework as NavigationController).reportError(
                it , genericErrorMapper.createGenericError(
                    screen = ErrorScreen.CARD_READER.getStringValue(),
                    message = message
                    ))
        }

        // Plugins run only after the selling data has been reset, so they see the fresh
        // idempotency id and cleared results. Success moves to the "next" output; failure goes to
        // handleInitError.
        mediator.executePlugins(
            success = {
                navigateToNext()
            },
            failure = { exception ->
               handleInitError(exception)
            }
        )
    }

    private fun navigateToNext() {
        (navigationFramework as NavigationController).handleOutputState(NEXT_OUTPUT_STATE)
    }

    private fun handleInitError(throwable: Throwable) {
        // PaymentError subtypes become navigation routes; any other throwable is reported as a
        // generic card-reader error, using EXECUTE_PLUGINS as the message when it has none.
        when (throwable) {
            is PaymentError -> {
                val route = determineOutputState(throwable)
                (navigationFramework as NavigationController).handleOutputState(route)
            }

            else -> {
                val message = throwable.message ?: ErrorDescription.EXECUTE_PLUGINS.stringValue
                (navigationFramework as NavigationController).reportError(
                    throwable,
                    genericErrorMapper.createGenericError(
                        screen = ErrorScreen.CARD_READER.getStringValue(),
                        message = message
                    )
                )
            }
        }
    }

    private fun determineOutputState(error: PaymentError): String {
        // Only a card-process PIN timeout gets the dialog route. For example, CardProcess with
        // CARD_READ_PIN_TIME_OUT gives "error_dialog", while CardProcess with any other code,
        // CardReader, or any other PaymentError gives "error".
        return if (error is PaymentError.CardReader) {
            FULL_SCREEN_ERROR
        } else if (error is PaymentError.CardProcess &&
            error.error == CardProcessError.CARD_READ_PIN_TIME_OUT
        ) {
            DIALOG_ERROR
        } else {
            FULL_SCREEN_ERROR
        }
    }


    /**
     * Each event sends one tracking event carrying totalDuration, which defaults to 0. Only
     * CardReadFailed also navigates, to the cancel_payment output.
     */
    fun dispatch(
        event: CardReadEvent,
        totalDuration: Long = 0L,
    ) {
        when (event) {
            is CardReadIdle -> sendScreenEvent(totalDuration, PtmScreenEvent.CardReaderScreen.CardReaderCancelPayment)
            is CardReadFailed -> {
                sendScreenEvent(totalDuration, PtmScreenEvent.CardReaderScreen.CardReaderConfirmCancelPayment)
                (navigationFramework as NavigationController).handleOutputState(CANCEL_PAYMENT)
            }
            is CardReadSuccess -> sendScreenEvent(totalDuration, PtmScreenEvent.CardReaderScreen.CardReaderContinuePayment)
        }
    }

    /**
     * Suspends inside startReading and maps each status callback onto uiStateReader. Stopped or
     * idle statuses become CardReadCancelled, processing becomes CardReadProcessing, and a read
     * card becomes CardReadDetected, flagged true only when it was read by chip. A status matching
     * none of these emits nothing.
     */
    suspend fun startCardReader() {
        readerManager.startReading { status ->
            when {
                status is ReaderStopped || status == ReaderIdle -> _uiStateReader.emit(CardReadCancelled)
                status is ReaderProcessing -> _uiStateReader.emit(CardReadProcessing)
                status is ReaderCardRead -> _uiStateReader.emit(
                    CardReadDetected(status.cardData.readingMethod == CardReadingMethod.CHIP)
                )
            }
        }
    }

    /**
     * Tracking runs in viewModelScope, so callers don't wait for it and it is cancelled along with
     * the view model.
     */
    fun sendScreenEvent(totalDuration: Long, screenEvent: PtmScreenEvent) {
        viewModelScope.launch {
            executePtmScreenEventTracking.trackScreenEvent(totalDuration, screenEvent)
        }
    }

    /**
     * These strings are the output states handed to NavigationController.handleOutputState.
     */
    companion object {
        private const val CANCEL_PAYMENT = "cancel_payment"
        private const val NEXT_OUTPUT_STATE = "next"
        private const val FULL_SCREEN_ERROR = "error"
        private const val DIALOG_ERROR = "error_dialog"
    }

}
