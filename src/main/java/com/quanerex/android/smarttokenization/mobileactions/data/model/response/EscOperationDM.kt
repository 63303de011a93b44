package com.quanerex.android.smarttokenization.mobileactions.data.model.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.smarttokenization.mobileactions.domain.entities.PostPaymentResult

/** The ESC manager backend's view of a payment. */
data class EscOperationDM(
    @SerializedName("rejected") val rejected: Boolean? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("status_detail") val statusDetail: String? = null,
    @SerializedName("transaction_id") val transactionId: String? = null,
    @SerializedName("transaction_type") val transactionType: String? = null,
    @SerializedName("bin") val bin: String? = null,
) {
    fun toDomain() = PostPaymentResult(rejected, status, statusDetail, transactionId, transactionType, bin)
}
