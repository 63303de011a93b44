/*
 * Holds a map pin's coordinates, parsed from the JSON keys "lat" and "lng" as nullable doubles.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LocationApiModel(
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?
)
