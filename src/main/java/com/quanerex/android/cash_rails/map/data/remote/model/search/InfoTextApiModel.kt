/*
 * Pairs a piece of info text with its accessibility text, read from the "text" and
 * "accessibility_text" JSON keys; either may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class InfoTextApiModel(
    @SerializedName("text")
    val text: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?
)
