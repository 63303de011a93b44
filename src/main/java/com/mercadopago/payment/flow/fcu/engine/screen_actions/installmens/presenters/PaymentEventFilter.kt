/*
 * Passes only EngineConnectionMessage values on to the delegate collector and drops every other
 * value, null included.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters

import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage
import kotlinx.coroutines.flow.FlowCollector

class PaymentEventFilter(
    val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is FlowConnectionMessage.EngineConnectionMessage) {
            delegate.emit(value)
        }
    }
}
