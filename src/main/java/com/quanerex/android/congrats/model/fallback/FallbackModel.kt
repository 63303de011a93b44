package com.quanerex.android.congrats.model.fallback

import com.google.gson.annotations.SerializedName

/**
 * What a fallback screen is built from when the feedback screen can't be fetched.
 */
data class FallbackModel(
    @SerializedName("transaction_info") val transactionInfo: TransactionInfo = TransactionInfo(),
) {
    data class TransactionInfo(
        @SerializedName("feedback_message") val feedbackMessage: String? = null,
    )
}
