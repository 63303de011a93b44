package com.quanerex.android.smarttokenization.mobileactions.domain.entities

/**
 * How the backend judged a payment: whether the card was rejected and the payment's status. Null
 * fields were not in the answer; [extra] carries the card's bin.
 */
data class PostPaymentResult(
    val rejected: Boolean? = null,
    val status: String? = null,
    val statusDetail: String? = null,
    val transactionId: String? = null,
    val transactionTypeName: String? = null,
    val extra: String? = null,
)
