/*
 * Holds one store from a search response: its id plus the map pin and bottom card parsed from
 * nested JSON objects.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so callers must handle absent nested objects.
 */
@Keep
@Model
internal data class StoreApiModel (
    @SerializedName("id") val id: String?,
    @SerializedName("map_pin") val mapPin: MapPinApiModel?,
    @SerializedName("bottom_card") val bottomCard: BottomCardApiModel?
)
