/*
 * Receives payment events addressed to tap-to-pay, dispatches the actions they carry and starts
 * authentication, then turns a stored transaction result into UI state and one-off effects. It
 * registers with the event use case on creation and unregisters when cleared, so consume is
 * reached only while it is registered. The payment id from incoming events is kept for later
 * manual pre-authentication. Completion reads both the transactionResult field and the shared
 * completion flag in TransactionHandlerHolder.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthHandler
import com.quanerex.android.nfcpayments.core.authentication.domain.preauth.PreAuthenticator
import com.quanerex.android.nfcpayments.core.model.TransactionContext
import com.quanerex.android.nfcpayments.core.newpayment.AuthenticationDelegatorImpl
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.transaction.TransactionHandlerHolder
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEventPayload
import com.quanerex.android.nfcpayments.payments.data.repository.PaymentRepository
import com.quanerex.android.nfcpayments.payments.domain.actions.ActionDispatcher
import com.quanerex.android.nfcpayments.payments.domain.model.PaymentAction
import com.quanerex.android.nfcpayments.payments.domain.model.TransactionResult
import com.quanerex.android.nfcpayments.payments.presentation.ManualTransactionCompleted
import com.quanerex.android.nfcpayments.payments.presentation.PaymentFailureEffect
import com.quanerex.android.nfcpayments.payments.presentation.PaymentHintEffect
import com.quanerex.android.nfcpayments.payments.presentation.PaymentStateEvent
import com.quanerex.android.nfcpayments.payments.presentation.mapper.PaymentUiMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class NewPaymentsViewModel(
    private val tapStateRepository: TapStateRepository,
    private val tapClient: TapClient,
    private val paymentRepository: PaymentRepository,
    private val useCase: ProcessPaymentEventUseCase,
    private val processSavedPaymentError: ProcessSavedPaymentError,
    private val actionDispatcher: ActionDispatcher,
    private val authHandler: AuthHandler,
    private val paymentUiMapper: PaymentUiMapper,
    private val preAuthenticator: PreAuthenticator
) : ViewModel(), EventConsumer {

    override val addressee = Addressee.TAP_TO_PAY

    /**
     * Created with default settings, so there is no replay: an effect emitted while nothing
     * collects is lost.
     */
    private val effects = MutableSharedFlow<ViewEffect>()

    private var transactionResult: TransactionResult? = null

    /**
     * Holds the last non-null payment id seen, so an event without an id keeps the earlier one.
     */
    private var paymentId: String? = null

    internal val paymentStateLiveData = MutableLiveData<PaymentStateEvent?>()

    /**
     * The cast is unconditional; any other Event type throws ClassCastException.
     */
    override suspend fun consume(event: Event) = onPaymentEvent(event as PaymentEvent)

    init {
        useCase.register(this)
    }

    override fun onCleared() {
        useCase.unregister(this)
    }

    private fun onTransactionCompleted(transactionContext: TransactionContext) {
        viewModelScope.launch {
            // With no stored result the completion is ignored, and neither state nor any effect is
            // produced.
            val result = transactionResult ?: return@launch
            val mapperModel = paymentUiMapper.map(result, transactionContext)
            paymentStateLiveData.value = PaymentStateEvent(mapperModel)

            // A hint is emitted only when the mapper asks for one and it is non-null.
            if (mapperModel.shouldShowHint()) mapperModel.hint()?.let { effects.emit(PaymentHintEffect(it)) }

            // The completion flag is consumed once and then reset
            if (TransactionHandlerHolder.isTransactionCompleted == true) {
                TransactionHandlerHolder.isTransactionCompleted = null
                effects.emit(ManualTransactionCompleted)
            } else {
                // Both false and null reach this branch, so a flag that was never set reports a
                // failure.
                effects.emit(PaymentFailureEffect)
            }
        }
    }

    // region [<--  HANDLE ONLINE FLOW  -->]

    private fun onPaymentEvent(event: PaymentEvent) {
        // A PaymentEvent that is not a PaymentEventPayload throws here, before anything is
        // recorded.
        event as PaymentEventPayload
        event.paymentId?.let { paymentId = it }
        // Dispatch runs in its own coroutine and is not awaited by the authentication below.
        handleAction(event.actions)
        viewModelScope.launch {
            // With no handler this yields null; any handler that is not
            // AuthenticationDelegatorImpl makes the cast throw.
            val isAuthenticated = event.newPaymentHandler?.let {
                (it as AuthenticationDelegatorImpl).authenticate()
            }
            // Only a result of true skips the fallback: a missing handler (null) or false both
            // start authentication through authHandler.
            if (isAuthenticated == null || isAuthenticated == false) {
                authHandler.startAuthentication()
            }
        }
    }

    private fun startManualAuthentication() {
        viewModelScope.launch {
            preAuthenticator.authenticate(paymentId)
        }
    }

    private fun handleAction(actions: List<PaymentAction>) {
        viewModelScope.launch {
            actionDispatcher.dispatch("unknown", actions)
        }
    }

    // endregion

    // region [<--  HANDLE OFFLINE FLOW  -->]

    private fun getSavedPaymentErrorData() {
        viewModelScope.launch {
            // Collecting suspends this coroutine until the flow completes or viewModelScope is
            // cancelled when the view model is cleared.
            paymentRepository.paymentErrorFlow().collect {
                // Checked on each emitted error, and it launches pre-authentication with the
                // current paymentId before the error itself is processed.
                if (TapToPayConfiguration.savedPaymentEnabled) startManualAuthentication()
                processSavedPaymentError.execute(it)
            }
        }
    }

    // endregion
}
