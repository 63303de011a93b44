package com.quanerex.android.data_privacy_helper.libdataprivacy.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The stored geolocation preferences of the user, as the preferences service returns them: the
 * preference itself and the essential libraries that may use geolocation whatever it says.
 */
@Model
data class GeolocationData(
    val geolocations: GeoLocations,
    @SerializedName("essential_libs")
    val essentialLibs: List<String>? = null,
) : Serializable
