/*
 * Holds a latitude and longitude pair, each defaulting to 0.0, for serialization.
 */
package com.quanerex.android.wallet.home.metadata.rest

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class LocationRequest(

    var latitude: Double = 0.0,

    var longitude: Double = 0.0
)
