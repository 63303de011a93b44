/*
 * Bundles a merchant order id, a tip value, checkout data and a description into one request
 * value.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.dtos.checkout.CheckoutData
import java.math.BigDecimal

/**
 * All properties are private, so other Kotlin code cannot read them, but equals, hashCode and
 * toString still use them.
 */
@Model
data class NewTipRequest(
    private val merchantOrderId: Long,
    private val tipValue: BigDecimal,
    private val checkoutData: CheckoutData,
    private val tipDescription: String
)
