/*
 * Holds display text, read from the JSON key "text" into label, alongside a separate accessibility
 * string, and both may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MaxTransactionLimitApiModel(
    @SerializedName("text")
    val label: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?
)
