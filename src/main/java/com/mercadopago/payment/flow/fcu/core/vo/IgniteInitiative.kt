package com.mercadopago.payment.flow.fcu.core.vo

/**
 * An initiative of the backend's feature configuration and whether it is on for the seller.
 */
data class IgniteInitiative(
    val name: String,
    val result: Boolean = false
)
