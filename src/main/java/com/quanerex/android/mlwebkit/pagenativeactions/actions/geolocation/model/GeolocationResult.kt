package com.quanerex.android.mlwebkit.pagenativeactions.actions.geolocation.model

import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError

/**
 * The outcome of a location request of the geolocation action: the location, or the error the
 * location module reported.
 */
sealed class GeolocationResult {
    data class Success(val geolocation: Geolocation) : GeolocationResult()

    data class Failure(val exception: GeolocationError) : GeolocationResult()
}
