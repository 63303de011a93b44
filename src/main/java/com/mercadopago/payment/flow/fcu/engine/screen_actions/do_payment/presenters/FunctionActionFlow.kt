/*
 * Wraps an upstream flow of connection messages so that every value passes through a
 * FunctionActionFilter wrapped around the downstream collector.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FunctionActionFlow(private val upstream: Flow<FlowConnectionMessage?>) :
    Flow<FlowConnectionMessage?> {
    override suspend fun collect(
        collector: FlowCollector<FlowConnectionMessage?>,
    ) {
        upstream.collect(FunctionActionFilter(collector))
    }
}
