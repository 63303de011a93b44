package com.quanerex.android.data_privacy_helper.libdataprivacy.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Body of the preferences update: the user's site, the platform and the new preference.
 */
@Model
data class SaveGeoLocationsPreferencesRequest(
    @SerializedName("site_id")
    val siteId: String,
    @SerializedName("platform_id")
    val platformId: String,
    val geolocations: GeoLocations,
)
