package com.quanerex.android.transfer_components.suggestion.geoloc.data.local

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.Date

/**
 * Represents the geolocation.
 *
 * @property latitude The latitude.
 * @property longitude The longitude.
 * @property dateTime The date time.
 */
@Keep
@Model
internal data class TCOLocationSuggestionGeolocationDto(
    val latitude: Double,
    val longitude: Double,
    val dateTime: Date
) : Serializable
