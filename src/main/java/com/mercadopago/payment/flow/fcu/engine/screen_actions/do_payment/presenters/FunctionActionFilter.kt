package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on to [upstream] only the values that are function actions.
 */
class FunctionActionFilter(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any other value, null included, is dropped without suspending. FunctionAction values
        // reach upstream in arrival order.
        if (value is FlowConnectionMessage.FunctionAction) {
            upstream.emit(value)
        }
    }
}
