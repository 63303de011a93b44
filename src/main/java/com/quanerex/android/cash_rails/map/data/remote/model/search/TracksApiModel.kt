/*
 * Pairs two tracking payloads read from the JSON keys "map" and "list".
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Either payload stays null when its key is missing from the response.
 */
@Keep
@Model
internal data class TracksApiModel(
    @SerializedName("map")
    val map: TrackApiModel?,

    @SerializedName("list")
    val list: TrackApiModel?
)
