/*
 * Reports a finished background payment or falls back to deeplink navigation, depending on the
 * shared TransactionHandlerHolder.transactionState flag, which it resets after use.
 */
package com.quanerex.android.nfcpayments.flows.payments.presentation.viewmodel

import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.transaction.TransactionHandlerHolder
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.DeeplinkNavigation
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentCompletedEvent

internal suspend fun PaymentsViewModel.checkPaymentBackground(deeplink: String) {
    when (TransactionHandlerHolder.transactionState) {
        true -> {
            // The flag is consumed once the completed payment has been reported
            TransactionHandlerHolder.transactionState = null
            events.j(PaymentCompletedEvent)
        }

        else -> {
            // Reached when the flag is false or null, so a missing state is handled the same as no
            // completed payment.
            events.j(DeeplinkNavigation(deeplink))
        }
    }
}
