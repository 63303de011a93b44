/*
 * Holds one badge as read from JSON, mapping the key accessibility_text to accessibilityText;
 * every field is nullable because any key may be absent.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BadgeApiModel(
    @SerializedName("label") val label: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
