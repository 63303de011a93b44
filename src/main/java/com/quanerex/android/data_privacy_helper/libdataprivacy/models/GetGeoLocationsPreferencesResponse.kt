package com.quanerex.android.data_privacy_helper.libdataprivacy.models

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The geolocation preference that applies to the asking application.
 */
@Model
data class GetGeoLocationsPreferencesResponse(
    val geolocations: GeoLocations,
)
