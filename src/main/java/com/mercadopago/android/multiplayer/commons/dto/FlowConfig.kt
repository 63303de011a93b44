/*
 * Groups flow settings in one object; every field has a default, so callers can pass only the ones
 * they need by name.
 */
package com.mercadopago.android.multiplayer.commons.dto

class FlowConfig(
    val isAmbiguous: Boolean = false,
    val appFlow: String? = null,
    val appFlowU: String? = null,
    val isAuthorizedPayment: Boolean = false,
    val maxAmount: Double? = null,
    val collectorId: String? = null
)
