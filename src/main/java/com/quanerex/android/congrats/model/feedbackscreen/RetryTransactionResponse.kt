package com.quanerex.android.congrats.model.feedbackscreen

import com.google.gson.annotations.SerializedName

/**
 * Answer of the retry-transaction request: the checkout session the retried payment runs in and
 * the link to follow next, when the server sends one.
 */
data class RetryTransactionResponse(
    @SerializedName("checkout_session_id") val checkoutSessionId: String? = null,
    @SerializedName("deeplink") val deeplink: String? = null,
)
