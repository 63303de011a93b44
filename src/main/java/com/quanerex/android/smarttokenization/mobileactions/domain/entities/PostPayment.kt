package com.quanerex.android.smarttokenization.mobileactions.domain.entities

/** A finished payment, with the tokenization intent it used. */
data class PostPayment(
    val intentId: String,
    val paymentMethodId: String,
    val checkoutSessionId: String,
)
