/*
 * Describes the action a suggestion triggers, read from JSON by Gson: an icon, a type and value,
 * and tracking data, all nullable.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ActionDto(
    @SerializedName("icon")
    val icon: IconDto?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("value")
    val value: String?,

    @SerializedName("track")
    val track: TrackDto?
)
