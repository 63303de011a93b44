/*
 * Holds an info card decoded from JSON: text, accessibility text, a type string and TrackApiModel
 * tracking data.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Each field is nullable, since keys missing from the payload stay null.
 */
@Model
@Keep
data class InfoCardFlowApiModel(
    @SerializedName("text") val text: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("tracks") val tracks: TrackApiModel?
)
