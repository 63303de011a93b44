/*
 * Holds the optional configs block of the limits response, mapping snake_case JSON keys to Kotlin
 * properties through Gson's SerializedName.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops shrinking from removing or renaming the class and its fields, which reflection-based
 * Gson mapping needs; a missing key leaves the field null.
 */
@Keep
@Model
data class RemoteConfigs(
    @SerializedName("operation_id")
    val operationId: String? = null,
    @SerializedName("limit_id")
    val limitId: String? = null,
    @SerializedName("reauth_failure_message")
    val reauthFailureMessage: String? = null,
)
