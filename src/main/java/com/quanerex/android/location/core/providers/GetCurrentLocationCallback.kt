/*
 * Turns a current-location result into a callback event. A non-null Location is wrapped as a
 * GOOGLE Geolocation and passed to onLocationReceived. A null result either triggers one follow-up
 * request through requestLocationUpdates or reports a NO_LOCATION error.
 */
package com.quanerex.android.location.core.providers

import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.location.core.model.GeolocationErrorId
import com.quanerex.android.location.core.model.GeolocationProviders

@Suppress("FunctionName")
internal class GetCurrentLocationCallback(
    private val provider: GoogleLocationProvider
) : Function1<Location?, Unit> {
    override fun invoke(location: Location?) {
        if (location == null) {
            // Setting hasRetried on the shared provider before the request makes a second null
            // result fall through to the error branch instead of retrying again; with retryOnEmpty
            // false the error is reported at once.
            if (provider.retryOnEmpty && !provider.hasRetried) {
                provider.hasRetried = true
                provider.requestLocationUpdates(
                    LocationRequest()
                        .setNumUpdates(1)
                        .setInterval(5_000)
                        .setFastestInterval(10_000)
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                )
            } else {
                // With no callback set, the error is dropped.
                provider.callback?.onLocationError(
                    GeolocationError(
                        GeolocationProviders.GOOGLE,
                        "Error obtaining location",
                        GeolocationErrorId.NO_LOCATION
                    )
                )
            }
        } else {
            provider.callback?.onLocationReceived(Geolocation(location, GeolocationProviders.GOOGLE))
        }
    }
}
