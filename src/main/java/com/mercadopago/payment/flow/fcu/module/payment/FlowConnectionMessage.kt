/*
 * Carries one of two connection payloads in a single sealed type: an engine connection message or
 * a POS service. Each subclass fills only its matching base property and leaves the other null, so
 * callers check which one is set.
 */
package com.mercadopago.payment.flow.fcu.module.payment

import com.mercadopago.payment.flow.fcu.engine.flowEngine.ConnectionEngineMessage
import com.mercadopago.payment.flow.fcu.service.FcuService

sealed class FlowConnectionMessage(
    val connectionMessage: ConnectionEngineMessage? = null,
    val posConnectionMessage: FcuService? = null
) {
    data class EngineConnectionMessage(private val message: ConnectionEngineMessage) :
        FlowConnectionMessage(connectionMessage = message)

    data class POSConnectionService(private val message: FcuService) :
        FlowConnectionMessage(posConnectionMessage = message)
}
