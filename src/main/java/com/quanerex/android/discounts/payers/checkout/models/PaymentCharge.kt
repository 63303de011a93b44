/*
 * Pairs an optional BigDecimal amount and message with a required, possibly empty, list of payment
 * type ids.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
data class PaymentCharge(
    val amount: BigDecimal?,
    val paymentTypeIds: List<String>,
    val message: String?
)
