/*
 * Handles a LocationAvailability result for a GoogleLocationProvider. A null result, or a provider
 * set to useRequestDirectly, goes straight to requestLocationUpdates with the stored request.
 * Otherwise the fused client's last known location is fetched and passed to
 * GetLastLocationCallback along with the availability, and failures go to
 * GoogleLocationFailureListener.
 */
package com.quanerex.android.location.core.providers

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task

@SuppressLint("MissingPermission")
@Suppress("FunctionName")
internal class CheckLocationAvailabilityCallback(
    private val provider: GoogleLocationProvider,
    private val locationRequest: LocationRequest
) : Function1<LocationAvailability?, Unit> {
    override fun invoke(locationAvailability: LocationAvailability?) {
        if (locationAvailability != null) {
            if (provider.useRequestDirectly) {
                provider.requestLocationUpdates(locationRequest)
            } else {
                val task: Task<Location> = provider.fusedClient.lastLocation
                val getLastLocation = GetLastLocationCallback(provider, locationAvailability)
                task.addOnSuccessListener { getLastLocation(it) }
                // The second argument is 0 here, while CheckLocationSettingsCallback passes 2 for
                // the same listener.
                task.addOnFailureListener(GoogleLocationFailureListener(provider, 0))
            }
        } else {
            provider.requestLocationUpdates(locationRequest)
        }
    }
}
