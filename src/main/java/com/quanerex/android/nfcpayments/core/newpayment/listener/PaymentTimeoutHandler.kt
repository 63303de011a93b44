/*
 * Stops timeout tracking when a payment ends early. When NFC is disabled, the payment is cancelled
 * or an error occurs, it cancels the pending timeout job, drops that reference, and marks the
 * unlock monitor unregistered if one was given. Every other event is only logged at debug level.
 */
package com.quanerex.android.nfcpayments.core.newpayment.listener

import android.util.Log
import com.quanerex.android.nfcpayments.core.newpayment.events.NewPaymentEventHandler
import com.quanerex.android.nfcpayments.core.newpayment.tracker.PaymentTracker
import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent2
import com.quanerex.android.nfcpayments.core.utils.SessionTimeoutManager
import com.quanerex.android.nfcpayments.core.utils.UnlockMonitor

public class PaymentTimeoutHandler(
    tracker: PaymentTracker,
    private val timeoutManager: SessionTimeoutManager,
    private val timeoutState: UnlockMonitor?
) : NewPaymentEventHandler {

    override suspend fun handleEvent(event: PaymentEvent2) {
        when (event) {
            is PaymentEvent2.NfcDisabledEvent,
            is PaymentEvent2.PaymentCanceledEvent,
            is PaymentEvent2.ErrorEvent -> {
                timeoutManager.timeoutJob?.cancel()
                // Clearing the field after cancelling means later reads see no pending timeout
                // job.
                timeoutManager.timeoutJob = null
                timeoutState?.isRegistered = false
            }

            else -> {
                Log.d("PaymentTimeoutHandler", "ℹ️  Event ignored: ${event::class.simpleName}")
            }
        }
    }

    public companion object FACTORY
}
