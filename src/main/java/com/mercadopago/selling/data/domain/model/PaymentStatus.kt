/*
 * Holds one payment's result as an immutable value: amounts as BigDecimal, status strings and
 * codes, and card and payer details. It has no behaviour beyond what a Kotlin data class
 * generates: equals, hashCode, copy and componentN.
 */
package com.mercadopago.selling.data.domain.model

import java.math.BigDecimal
import java.util.Date

/**
 * No field has a default, so every field must be passed; only the nullable ones may be null.
 */
data class PaymentStatus(
    val paymentId: Long,
    val amount: BigDecimal,
    val totalPaidAmount: BigDecimal,
    val authorizationCode: String?,
    val isoResponseCode: String?,
    val iccRelatedData: String?,
    val transactionId: String,
    val sendAdvice: Boolean,
    val status: String,
    val statusDetails: String,
    val availableBalance: BigDecimal?,
    val feeDetails: List<Any>?,
    val reason: String?,
    val currencyId: String,
    val installments: Int,
    val payerEmail: String?,
    val rejectionReason: String?,
    val capAvailableAmount: BigDecimal,
    val moneyReleaseDays: Int,
    val moneyReleaseDate: Date?,
    val differentialPricingId: Long,
    val paymentMethodId: String?,
    val paymentMethodTypeId: String?,
    val statusCode: Int?,
    val retry: Boolean?,
    val bin: String?,
    val lastFourDigits: String?,
    val creationDate: String?,
)
