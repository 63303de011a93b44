/*
 * Holds an optional campaign id and coupon amount, both defaulting to null.
 */
package com.mercadopago.android.px.model.internal.v4

import java.math.BigDecimal

internal data class DiscountInfoDM (
    val campaignId: String? = null,
    val couponAmount: BigDecimal? = null
)
