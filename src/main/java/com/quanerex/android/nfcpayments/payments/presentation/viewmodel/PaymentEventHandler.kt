/*
 * Reacts to a new-payment event by letting the event's payment handler authenticate, and falls
 * back to the view model's authentication handler when that does not succeed.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel

import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationHandler
import com.quanerex.android.nfcpayments.core.newpayment.NewPaymentHandlerImpl
import com.quanerex.android.nfcpayments.core.payment.model.NewPaymentEvent
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent

internal class PaymentEventHandler(
    private val viewModel: DarkPaymentViewModel,
    private val event: PaymentEvent
) {

    suspend fun handle() {
        val handle = (event as NewPaymentEvent).newPaymentHandler()?.let { (it as NewPaymentHandlerImpl).authenticate() }
        // The fallback runs when the event has no handler (null) or authenticate returns false;
        // only true skips it.
        if (handle == null || handle == false) {
            (viewModel.authHandler as AuthenticationHandler).startAuthentication()
        }
    }
}
