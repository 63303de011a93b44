/*
 * Holds a subtitle's text and its accessibility text decoded from JSON; either is null when its
 * key is missing.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class MainSubtitleApiModel(
    @SerializedName("text") val text: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
