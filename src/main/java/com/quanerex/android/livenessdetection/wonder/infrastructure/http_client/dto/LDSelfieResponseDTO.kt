/*
 * Carries a selfie-check reply: a result that defaults to "unknown", and an optional code read
 * from the JSON key "transaction_code".
 */
package com.quanerex.android.livenessdetection.wonder.infrastructure.http_client.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class LDSelfieResponseDTO(
    val result: String = "unknown",
    @SerializedName("transaction_code")
    val transactionCode: String? = null,
)
