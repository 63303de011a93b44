/*
 * Passes each non-null event from the payment topic to a listener. Before that, it clears the
 * topic's shared replay cache, so a later subscriber does not get an event that was already
 * delivered.
 */
package com.quanerex.android.nfcpayments.core.newpayment.state

import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentEventCollector(
    private val listener: PaymentStateListener
) : FlowCollector<PaymentEvent?> {
    override suspend fun emit(value: PaymentEvent?) {
        if (PaymentStateTopicImpl.events.replayCache.isNotEmpty()) {
            PaymentStateTopicImpl.events.resetReplayCache()
        }
        value?.let {
            listener.onPaymentEvent(it)
        }
    }
}
