/*
 * Holds a liveness validation response; Gson maps JSON keys such as result, result_blob and
 * transaction_code onto these fields, while callbackUrl and compatible use their own names.
 */
package com.quanerex.android.livenessdetection.validation_selfie.infraestructure.http_client.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The defaults for compatible (false) and transactionCode (null) apply only to Kotlin constructor
 * calls that leave those arguments out.
 */
@Model
data class LDValidationDTO(
    @SerializedName("success") val livenessSuccess: Boolean,
    @SerializedName("result") val livenessResult: Int,
    @SerializedName("result_blob") val livenessResultBlob: String,
    @SerializedName("result_message") val livenessResultMessage: String?,
    val callbackUrl: String?,
    val compatible: Boolean = false,
    @SerializedName("transaction_code") val transactionCode: String? = null
)
