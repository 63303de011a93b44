/*
 * Process-wide payment event topic. publish emits into the shared flow below, and subscribe
 * collects it through PaymentEventCollector until cancelled.
 */
package com.quanerex.android.nfcpayments.core.newpayment.state

import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal object PaymentStateTopicImpl : PaymentStateTopic {
    /**
     * With replay 1 and DROP_OLDEST, emit never suspends, and each new event replaces the one
     * held.
     */
    val events = MutableSharedFlow<PaymentEvent?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private val eventFlow = events

    override suspend fun publish(event: PaymentEvent) {
        events.emit(event)
    }

    override suspend fun subscribe(listener: PaymentStateListener): Nothing {
        eventFlow.collect(PaymentEventCollector(listener))
    }
}
