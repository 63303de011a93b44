package com.quanerex.android.data_privacy_helper.libdataprivacy.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The user's geolocation preference: glgeneral is the general permission for every application.
 */
@Model
data class GeoLocations(
    val glgeneral: Boolean,
) : Serializable
