package com.quanerex.android.crypto_payment.payments.reviewconfirm.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents a payment token.
 */
@Model
data class Token(
    private val id: String,
    private val lastFourDigits: String?
)
