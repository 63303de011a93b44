package com.mercadopago.mpos.fcu.helpers

import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage

import kotlinx.coroutines.flow.FlowCollector

/**
 * A filtering [FlowCollector] that intercepts [FlowConnectionMessage] emissions.
 *
 * Only messages of the [FlowConnectionMessage.POSConnectionService] subtype are
 * passed on to the wrapped collector; any other message types are suppressed.
 *
 * @property upstream The [FlowCollector] that receives the filtered messages.
 */

class PaymentEventFilterCollector(
    private val upstream: FlowCollector<FlowConnectionMessage>
) : FlowCollector<FlowConnectionMessage> {
    override suspend fun emit(value: FlowConnectionMessage) {
        // Messages of other types are dropped silently. Matching messages reach upstream in the
        // same order, because emit suspends until upstream has taken each one.
        when (value) {
            is FlowConnectionMessage.POSConnectionService -> upstream.emit(value)
            else -> { /* Ignore other messages */ }
        }
    }
}
