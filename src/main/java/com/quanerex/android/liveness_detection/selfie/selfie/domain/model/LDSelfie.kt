package com.quanerex.android.liveness_detection.selfie.selfie.domain.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Domain response model for a selfie upload.
 */
@Model
data class LDSelfie(
    val result: LDSelfieResult,
    @SerializedName("transaction_code")
    val transactionCode: String? = null
)
