/*
 * Holds one suggestions component read from JSON: its type, its title, the list of suggestions
 * from the "values" key, and optional tracking data.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ComponentDto(
    @SerializedName("type")
    val type: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("values")
    val suggestions: List<SuggestionDto>,

    @SerializedName("track")
    val track: TrackDto?
)
