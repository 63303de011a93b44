/*
 * Pairs optional flow and payment configurations, both defaulting to null when omitted.
 */
package com.mercadopago.payment.flow.fcu.core.vo

internal data class PointIntegrationConfigurations(
    val pointConfigurations: FlowConfiguration? = null,
    val paymentConfigurations: PaymentConfigurations? = null
)
