package com.quanerex.android.authchallenges.phonevalidation.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Response of the code validation call.
 *
 * @param status           whether the code matched.
 * @param transactionCode  code that proves the validation to the flow that asked for it; present
 *                         when the status is success.
 */
@Model
data class PVCodeValidationResponse(
    @SerializedName("status")
    val status: PVCodeValidationResponseStatus,
    @SerializedName("transaction_code")
    val transactionCode: String? = null
)
