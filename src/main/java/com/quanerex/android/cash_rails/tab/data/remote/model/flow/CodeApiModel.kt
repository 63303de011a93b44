/*
 * A code entry parsed from JSON: its reference and the text under "accessibility_text", both
 * nullable.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CodeApiModel(
    @SerializedName("reference") val reference: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
