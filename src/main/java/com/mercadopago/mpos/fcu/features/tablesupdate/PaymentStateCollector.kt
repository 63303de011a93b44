/*
 * Acts as a filter in front of a wrapped flow collector, passing on one message variant and
 * suspending until the wrapped collector handles it.
 */
package com.mercadopago.mpos.fcu.features.tablesupdate

import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage
import kotlinx.coroutines.flow.FlowCollector

/** Forwards only POS connection messages to [delegate]. */
class PaymentStateCollector(
    @JvmField val delegate: FlowCollector<FlowConnectionMessage>,
) : FlowCollector<FlowConnectionMessage> {
    override suspend fun emit(value: FlowConnectionMessage) {
        // Any other message type is dropped without buffering, so the delegate never receives it.
        if (value is FlowConnectionMessage.POSConnectionService) {
            delegate.emit(value)
        }
    }
}
