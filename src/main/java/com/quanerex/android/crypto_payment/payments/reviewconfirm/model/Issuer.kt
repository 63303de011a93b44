package com.quanerex.android.crypto_payment.payments.reviewconfirm.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents an issuer.
 */
@Model
data class Issuer(
    private val id: Long,
    private val name: String
)
