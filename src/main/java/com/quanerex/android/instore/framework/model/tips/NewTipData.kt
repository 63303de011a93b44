/*
 * Groups a tip amount and description with checkout data as a plain value.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.instore.dtos.checkout.CheckoutData
import java.math.BigDecimal

data class NewTipData(
    val amount: BigDecimal,
    val checkoutData: CheckoutData,
    val tipDescription: String
)
