/*
 * Finishes a transaction in the view model: maps the stored result to a new UI state, closes the
 * NFC session, then emits either a manual-completion event or a failure effect.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel

import com.quanerex.android.nfcpayments.core.model.TransactionContext
import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.transaction.TransactionCompletionState
import com.quanerex.android.nfcpayments.payments.presentation.ManualTransactionCompleted
import com.quanerex.android.nfcpayments.payments.presentation.PaymentFailureEffect
import com.quanerex.android.nfcpayments.payments.presentation.PaymentStateEvent
import com.quanerex.android.nfcpayments.payments.presentation.mapper.PaymentUiMapper

internal class TransactionCompletedHandler(
    private val viewModel: DarkPaymentViewModel,
    private val transactionContext: TransactionContext
) {

    suspend fun handle() {
        // With no stored transaction result nothing happens: no state change, the session stays
        // open and no event is emitted.
        val result = viewModel.transactionResult ?: return
        val newState = (viewModel.paymentUiMapper as PaymentUiMapper).map(result, transactionContext)
        viewModel.uiState.value = PaymentStateEvent(newState)

        viewModel.nfcSession.close()
        // The pending flag is shared static state, reset to null before emitting, so a later
        // completion takes the failure branch unless the flag is set again; false and null both
        // lead to the failure effect.
        if (TransactionCompletionState.isManualTransactionPending == true) {
            TransactionCompletionState.isManualTransactionPending = null
            viewModel.events.emit(ManualTransactionCompleted)
        } else {
            viewModel.events.emit(PaymentFailureEffect)
        }
    }
}
