/*
 * Routes each incoming reader event to the view model by family: reader ready, session lifecycle,
 * transaction outcome or failure, and ignores anything else. It holds no state of its own. Instead
 * it reads and writes the view model's reconnectAttempts and isTransactionHandled flags, its state
 * flow, its effects channel and its use cases. A ready or restarted session resets both flags and
 * starts a transaction, while reader disconnections are retried up to a fixed cap before an error
 * effect is sent. Reconnection, declined handling, failure handling, card-scan hooks and session
 * disposal are launched as separate coroutines in viewModelScope rather than run inline.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.f4
import com.google.android.gms.internal.mlkit_vision_common.s4
import com.quanerex.android.mpoc.datasource.model.CardScannedEvent
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.quanerex.android.mpoc.datasource.model.MpocFailureEvent
import com.quanerex.android.mpoc.datasource.model.MpocReaderReadyEvent
import com.quanerex.android.mpoc.datasource.model.MpocSessionEvent
import com.quanerex.android.mpoc.datasource.model.MpocTransactionCancelReason
import com.quanerex.android.mpoc.datasource.model.MpocTransactionDeclinedCause
import com.quanerex.android.mpoc.datasource.model.MpocTransactionEvent
import com.quanerex.android.mpoc.datasource.model.SessionFailureCause
import com.quanerex.android.mpoc.datasource.model.SessionFailureEvent
import com.quanerex.android.mpoc.datasource.model.SessionReadyEvent
import com.quanerex.android.mpoc.datasource.model.SessionRestartedEvent
import com.quanerex.android.mpoc.datasource.model.SessionStartingEvent
import com.quanerex.android.mpoc.datasource.model.TransactionCancelledEvent
import com.quanerex.android.mpoc.datasource.model.TransactionDeclinedEvent
import com.quanerex.android.mpoc.datasource.model.TransactionProgressEvent
import com.quanerex.android.mpoc.datasource.model.TransactionResultEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.MyPinPadException
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.tracking.CardReaderStepName
import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.usecase.CardReaderCloseReason
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.SessionErrorEffect
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.TransactionCancelledEffect
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderFooter
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderLoadingBody
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderState
import com.mercadopago.payment.flow.fcu.core.log.Logger
import com.mercadopago.selling.utils.extensions.orFalse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Caps consecutive reconnections; the counter returns to zero only when a session becomes ready or
 * restarts.
 */
private const val MAX_RECONNECT_ATTEMPTS = 3

class CollectEventsAction(private val viewModel: CardReaderViewModel) : suspend (MpocEvent) -> Unit {
    override suspend fun invoke(event: MpocEvent) {
        // Each event is logged twice, once to the global Logger and once through the view model's
        // own log.
        Logger.log("Event received: $event")
        viewModel.log("CardReaderViewModel -> Event received: $event")
        when (event) {
            is MpocReaderReadyEvent -> viewModel.onReaderReady()
            is MpocSessionEvent -> handleSessionEvent(event)
            is MpocTransactionEvent -> handleTransactionEvent(event)
            is MpocFailureEvent -> handleFailureEvent(event)
            else -> Unit
        }
    }

    private suspend fun handleSessionEvent(event: MpocSessionEvent) {
        when (event) {
            is SessionFailureEvent -> {
                // Example: disconnections seen with attempts at 0, 1 and 2 launch reconnects and
                // raise the counter to 3, so the fourth disconnection in a row goes to the error
                // branch.
                val attempts = viewModel.reconnectAttempts
                // A disconnected reader is retried a limited number of times before showing an error
                if (event.cause == SessionFailureCause.CARD_READER_DISCONNECTED && attempts < MAX_RECONNECT_ATTEMPTS) {
                    viewModel.reconnectAttempts = attempts + 1
                    viewModel.viewModelScope.launch(block = ReconnectSessionTask(viewModel))
                } else {
                    // Any non-disconnect cause fails immediately; the tracked message may be null
                    // when the event carries no error.
                    viewModel.tracker.trackStep(CardReaderStepName.CARD_READER_INIT, event.error?.message)
                    viewModel.effects.send(SessionErrorEffect)
                }
            }
            is SessionStartingEvent -> viewModel.state.update { state ->
                (state as CardReaderState.CardReaderContent).copy(body = CardReaderLoadingBody)
            }
            is SessionReadyEvent, is SessionRestartedEvent -> {
                // Clearing isTransactionHandled before start() lets the new transaction's progress
                // and declined events through the guards below.
                viewModel.reconnectAttempts = 0
                viewModel.isTransactionHandled = false
                viewModel.transactionUseCase.transaction.start()
            }
            else -> Unit
        }
    }

    private suspend fun handleTransactionEvent(event: MpocTransactionEvent) {
        when (event) {
            is TransactionResultEvent -> viewModel.handleTransactionResult(event)
            is TransactionProgressEvent -> {
                // Once a transaction is marked handled, further progress events for it are
                // dropped.
                if (!viewModel.isTransactionHandled) {
                    if (s4.b(event.status)) {
                        viewModel.resetReader()
                    }
                    viewModel.handleTransactionProgress(event)
                }
            }
            is TransactionCancelledEvent -> {
                // The transaction is ended for every cancel reason before the reason is examined.
                viewModel.onTransactionEnded()
                when (event.reason) {
                    // Termination and a PIN-pad user cancel differ only in the recorded close
                    // reason; both then finish the session.
                    MpocTransactionCancelReason.TRANSACTION_WAS_TERMINATED -> {
                        viewModel.closeReasonUseCase.execute(CardReaderCloseReason.Terminated)
                        viewModel.sessionUseCase.session.finish()
                    }
                    MpocTransactionCancelReason.USER_CANCELLED_PIN_PAD -> {
                        viewModel.closeReasonUseCase.execute(CardReaderCloseReason.UserCancelled)
                        viewModel.sessionUseCase.session.finish()
                    }
                    else -> {
                        // Other reasons leave the session open and send the cancelled effect
                        // unless the config marks cancels as silent or the view model set
                        // skipCancelEffect.
                        if (!viewModel.mpocConfig.isCancelSilent() && !viewModel.skipCancelEffect) {
                            viewModel.effects.send(TransactionCancelledEffect)
                        }
                    }
                }
            }
            is TransactionDeclinedEvent -> {
                if (!viewModel.isTransactionHandled) {
                    // This cause sets a flag in mpocConfig; nothing here clears it again.
                    if (event.cause == MpocTransactionDeclinedCause.NO_CARD_APPLICATION_SELECTOR_MISMATCHED) {
                        viewModel.mpocConfig.setApplicationSelectorMismatched(true)
                    }
                    viewModel.onTransactionEnded()
                    val sessionId = viewModel.sessionIdProvider.get()
                    f4.c(viewModel.errorReporter, event, "CardReaderViewModel", sessionId)
                    // Declined handling is handed to DeclinedErrorTask on the main dispatcher
                    // supplied by the view model.
                    viewModel.viewModelScope.launch(
                        viewModel.dispatchers.main(),
                        block = DeclinedErrorTask(viewModel, event),
                    )
                }
            }
            is CardScannedEvent -> {
                val data = event.data
                val disposeSession = viewModel.configProvider.get().disposeSessionOnCardScanned.orFalse()
                // With the flag on, the scanned data is not used: the close reason is recorded as
                // a user cancel and the session is disposed on IO.
                if (disposeSession) {
                    viewModel.closeReasonUseCase.execute(CardReaderCloseReason.UserCancelled)
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = DisposeSessionTask(viewModel))
                    // The state is rebuilt rather than copied, so the loading screen appears
                    // whatever state was current.
                    viewModel.state.update {
                        CardReaderState.CardReaderContent(
                            viewModel.header,
                            CardReaderLoadingBody,
                            CardReaderFooter(viewModel.footerActions()),
                        )
                    }
                } else {
                    // Without disposal, card processing is tracked and the scanned data goes to
                    // CardScannedHookTask on IO.
                    viewModel.tracker.trackStep(CardReaderStepName.CARD_PROCESSING, null)
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = CardScannedHookTask(viewModel, data))
                }
            }
            else -> viewModel.resetReader()
        }
    }

    /**
     * Ends the transaction, resets the reader, reports the event with the session id, closes every
     * open monitoring trace with the error message, then hands off to FailureEventTask on the main
     * dispatcher.
     */
    private fun handleFailureEvent(event: MpocFailureEvent) {
        viewModel.onTransactionEnded()
        viewModel.resetReader()
        val sessionId = viewModel.sessionIdProvider.get()
        f4.c(viewModel.errorReporter, event, "CardReaderViewModel", sessionId)
        val errorMessage = event.error?.message
        val appMonitoring = viewModel.tracker.appMonitoring
        // Looping over a copied key list lets finishTrace change the traces map without disturbing
        // the iteration.
        for (key in appMonitoring.traces.keys.toList()) {
            appMonitoring.finishTrace(key, errorMessage)
        }
        // This is null when the failure has no error or its error is not a MyPinPadException.
        val pinPadException = event.error as? MyPinPadException
        viewModel.viewModelScope.launch(
            viewModel.dispatchers.main(),
            block = FailureEventTask(pinPadException, viewModel, event),
        )
    }
}
