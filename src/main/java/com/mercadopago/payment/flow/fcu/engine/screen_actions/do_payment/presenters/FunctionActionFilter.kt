package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [upstream] only the values that are function actions' engine messages.
 */
class FunctionActionFilter(private val upstream: FlowCollector<FlowConnectionMessage?>) :
    FlowCollector<FlowConnectionMessage?> {

    override suspend fun emit(value: FlowConnectionMessage?) {
        // Any other value, null included, is dropped without suspending. The engine messages
        // that function actions send reach upstream in arrival order.
        if (value is FlowConnectionMessage.EngineConnectionMessage) {
            upstream.emit(value)
        }
    }
}
