/*
 * Mutable message pairing an optional engine tag with optional parameters.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine

data class ConnectionEngineMessage(var tag: EngineMessageTag? = null, var params: List<Any>? = null)
