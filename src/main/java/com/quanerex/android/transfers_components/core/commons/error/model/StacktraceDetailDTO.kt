/*
 * Gson fills these error-trace fields from JSON keys that differ from the Kotlin names; every
 * field is nullable and defaults to an empty string.
 */
package com.quanerex.android.transfers_components.core.commons.error.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keeps the class and its members through code shrinking, because Gson matches fields by
 * reflection.
 */
@Keep
@Model
data class StacktraceDetailDTO(
    @SerializedName("number")
    val number: String? = "",
    @SerializedName("x-request-id")
    val responseRequestIdHeader: String? = "",
    @SerializedName("stacktrace")
    val responseStacktrace: String? = "",
    @SerializedName("status_code")
    val responseStatusCode: String? = "",
    @SerializedName("service_error")
    val serviceError: String? = ""
)
