/*
 * Builds a search request body from a location that holds separate search and user points, a list
 * of query terms and a radius.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.LatLngDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class SearchBodyDTO(
    var location: LocationDTO?,
    var query: ArrayList<String>?,
    var searchRadius: Double? = null
) {
    @Keep
    @Model
    data class LocationDTO(
        var searchPoint: LatLngDTO? = null,
        var userPoint: LatLngDTO? = null
    )
}
