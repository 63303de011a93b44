package com.quanerex.android.location.core.providers

import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError

/**
 * Receives the outcome of a location request: a location, or an error in the library format.
 */
interface LocationCallback : GeolocationCallback {

    fun onLocation(geolocation: Geolocation)

    fun onError(error: GeolocationError)
}
