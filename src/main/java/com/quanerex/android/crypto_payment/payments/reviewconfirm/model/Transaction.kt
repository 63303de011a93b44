/*
 * Models a transaction that carries only its string id.
 */
package com.quanerex.android.crypto_payment.payments.reviewconfirm.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Unlike most models here, id is public, so callers can read it directly.
 */
@Model
data class Transaction(
    val id: String
)
