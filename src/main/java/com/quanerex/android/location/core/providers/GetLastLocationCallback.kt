/*
 * Decides whether a last known location can be used as is. It is forwarded as a GOOGLE Geolocation
 * only when the availability is non-null and reports available, and the location is non-null.
 */
package com.quanerex.android.location.core.providers

import android.location.Location
import com.google.android.gms.location.LocationAvailability
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationProviders

@Suppress("FunctionName")
internal class GetLastLocationCallback(
    private val provider: GoogleLocationProvider,
    private val locationAvailability: LocationAvailability?
) : Function1<Location?, Unit> {
    override fun invoke(location: Location?) {
        if (locationAvailability != null && locationAvailability.isLocationAvailable && location != null) {
            provider.callback?.onLocationReceived(Geolocation(location, GeolocationProviders.GOOGLE))
        } else {
            // Every other case, including a null last location, falls back to a fresh request with
            // defaultRequest.
            provider.requestLocationUpdates(GoogleLocationProvider.defaultRequest)
        }
    }
}
