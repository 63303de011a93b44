/*
 * Carries one payment method's checkout data: only the method id and amount are required, every
 * other field is nullable and may be absent.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

@Model
data class PaymentMethodDTO (
    val paymentMethodId: String,
    val transactionAmount: BigDecimal,
    val token: String?,
    val installments: Int?,
    val issuerId: Long?,
    val campaignId: Long?,
    val couponId: Long?,
    val couponAmount: BigDecimal?,
    val paymentMethodOptionId: String?,
    val processingMode: String?
)
