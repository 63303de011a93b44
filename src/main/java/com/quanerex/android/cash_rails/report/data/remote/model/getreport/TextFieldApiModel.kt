/*
 * Gson model for a text input's settings: a placeholder, an error message and accessibility text,
 * each null when absent from the JSON.
 */
package com.quanerex.android.cash_rails.report.data.remote.model.getreport

import com.google.gson.annotations.SerializedName

internal data class TextFieldApiModel(
    @SerializedName("placeholder") val placeholder: String?,
    @SerializedName("message_error") val messageError: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
)
