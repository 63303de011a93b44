/*
 * Loyalty display data: an action, progress, a title, and earned points defaulting to zero.
 */
package com.mercadopago.payment.flow.fcu.core.vo

data class LoyaltyComponentInfo(
    val action: Action2? = null,
    val earnedPoints: Int = 0,
    val progress: Progress2? = null,
    val title: String? = null
)
