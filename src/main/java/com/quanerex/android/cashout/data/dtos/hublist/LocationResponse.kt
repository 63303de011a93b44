/*
 * Holds the latitude and longitude of a hub, parsed from JSON as the location field of HubListDTO.
 */
package com.quanerex.android.cashout.data.dtos.hublist

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LocationResponse(
    val lat: Double,
    val long: Double
) {
    override fun toString(): String = "LocationResponse(lat=" + lat + ", long=" + long + ""
}
