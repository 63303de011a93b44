/*
 * Holds a latitude and longitude pair for the metadata request, both defaulting to 0.0.
 */
package com.quanerex.android.mp.network.data.metadata.remote.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LocationRequest(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
)
