/*
 * Filters values emitted into a flow collector, passing only POSConnectionService messages on to
 * the wrapped downstream collector.
 */
package com.mercadopago.mpos.fcu.commons

import com.mercadopago.payment.flow.fcu.module.payment.FlowConnectionMessage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that only forwards PosConnectionMessage values downstream.
 */
class ConnectionEventFilter(val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and every other type fail this check and are dropped without error.
        if (value is FlowConnectionMessage.POSConnectionService) {
            downstream.emit(value)
        }
    }
}
