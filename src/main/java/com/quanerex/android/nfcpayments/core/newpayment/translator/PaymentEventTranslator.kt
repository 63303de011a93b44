/*
 * Publishes a bare authentication-required event, with no delegator, whenever the base class
 * routes a verification request here. The base class handles all other events.
 */
package com.quanerex.android.nfcpayments.core.newpayment.translator

import android.content.Context
import com.quanerex.android.nfcpayments.core.newpayment.state.PaymentState
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent2
import com.quanerex.android.nfcpayments.core.utils.UnlockMonitor

/**
 * Translator that requests authentication without an authentication delegator.
 */
internal class PaymentEventTranslator(
    private val paymentState: PaymentState,
    context: Context
) : BasePaymentEventTranslator(paymentState, deviceUnlockManager = UnlockMonitor.getInstance(context)) {

    override fun getState(): PaymentState = paymentState

    /**
     * The event's verification details are not read, so the published event carries only its
     * defaults.
     */
    override suspend fun onStartAuthentication(event: PaymentEvent2.VerificationRequestedEvent) {
        paymentState.publish(PaymentEvent.PaymentEventAuthenticationRequired())
    }
}
