/*
 * Gson-mapped cache settings read from JSON: a duration in minutes and a distance radius, both
 * plain integers with no range checks.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.remote.odr

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TCOLocationSuggestionCacheConfigurationDto(
    @SerializedName("minutes") val minutes: Int,
    @SerializedName("distance_radius") val distanceRadius: Int
)
