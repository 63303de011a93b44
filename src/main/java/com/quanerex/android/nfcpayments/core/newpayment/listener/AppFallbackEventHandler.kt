/*
 * Turns app-fallback payment events into an auth-required tracking call with the APP_FALLBACK
 * type; every other event passes through with no effect.
 */
package com.quanerex.android.nfcpayments.core.newpayment.listener

import com.quanerex.android.nfcpayments.core.model.AuthType
import com.quanerex.android.nfcpayments.core.newpayment.events.NewPaymentEventHandler
import com.quanerex.android.nfcpayments.core.newpayment.tracker.PaymentTracker
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent2

public class AppFallbackEventHandler(private val tracker: PaymentTracker) : NewPaymentEventHandler {
    override suspend fun handleEvent(event: PaymentEvent2) {
        when (event) {
            is PaymentEvent2.AppFallbackEvent -> tracker.trackAuthRequired(AuthType.APP_FALLBACK)
            else -> {
                /* IGNORE */
            }
        }
    }

    /**
     * The companion is empty and only gives the class a FACTORY name.
     */
    public companion object FACTORY
}
