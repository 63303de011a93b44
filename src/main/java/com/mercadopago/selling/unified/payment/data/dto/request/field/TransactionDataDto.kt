/*
 * Holds card-reader transaction details that Gson writes into the request body, using the
 * snake_case key given by each @SerializedName.
 */
package com.mercadopago.selling.unified.payment.data.dto.request.field

import com.google.gson.annotations.SerializedName

/**
 * The four leading fields are non-null and always written. The nine tag fields are nullable
 * strings, and Gson by default leaves a null field out of the JSON.
 */
data class TransactionDataDto(
    @SerializedName("is_fallback") val isFallback: Boolean,
    @SerializedName("pin_validation") val pinValidation: String,
    @SerializedName("card_reader") val cardReader: String,
    @SerializedName("cdcvm_validation") val cdcvmValidation: Boolean,
    @SerializedName("tag_50") val tag50: String?,
    @SerializedName("tag_8e") val tag8e: String?,
    @SerializedName("tag_95") val tag95: String?,
    @SerializedName("tag_9b") val tag9b: String?,
    @SerializedName("tag_9f02") val tag9f02: String?,
    @SerializedName("tag_9f06") val tag9f06: String?,
    @SerializedName("tag_9f12") val tag9f12: String?,
    @SerializedName("tag_9f33") val tag9f33: String?,
    @SerializedName("tag_9f34") val tag9f34: String?
)
