package com.quanerex.android.crypto_payment.payments.reviewconfirm.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents a payment method.
 */
@Model
data class PaymentMethod(
    private val id: String,
    private val name: String,
    private val paymentTypeId: String
)
