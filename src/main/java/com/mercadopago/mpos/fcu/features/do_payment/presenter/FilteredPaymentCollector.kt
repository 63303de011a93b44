/*
 * Wraps a flow collector and forwards only POS connection service messages to it, silently
 * dropping every other connection message.
 */
package com.mercadopago.mpos.fcu.features.do_payment.presenter

import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage
import kotlinx.coroutines.flow.FlowCollector

class FilteredPaymentCollector(
    val upstream: FlowCollector<FlowConnectionMessage>
): FlowCollector<FlowConnectionMessage> {
    override suspend fun emit(value: FlowConnectionMessage) {
        // Other message types return without emitting, so upstream never sees them.
        if (value is FlowConnectionMessage.POSConnectionService) {
            upstream.emit(value)
        }
    }
}
