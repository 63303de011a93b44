/*
 * Runs after a location settings check; the settings response itself is never read. It cancels any
 * pending current-location request held in the provider's shared cancellationHolder and installs a
 * fresh token source. It then asks the fused client for one current location at the stored
 * request's priority, sending success to GetCurrentLocationCallback and failure to
 * GoogleLocationFailureListener.
 */
package com.quanerex.android.location.core.providers

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task

@SuppressLint("MissingPermission")
@Suppress("FunctionName")
internal class CheckLocationSettingsCallback(
    private val provider: GoogleLocationProvider,
    private val locationRequest: LocationRequest
) : Function1<LocationSettingsResponse?, Unit> {
    override fun invoke(locationSettingsResponse: LocationSettingsResponse?) {
        // cancel any pending request before starting a new one
        val cancellationHolder = provider.cancellationHolder
        cancellationHolder.tokenSource?.cancel()
        // A new source for each call means the next invocation can cancel only the newest request.
        cancellationHolder.tokenSource = CancellationTokenSource()
        val task: Task<Location> = provider.fusedClient.getCurrentLocation(
            locationRequest.priority,
            provider.cancellationHolder.tokenSource?.token
        )
        val getCurrentLocation = GetCurrentLocationCallback(provider)
        task.addOnSuccessListener { getCurrentLocation(it) }
        task.addOnFailureListener(GoogleLocationFailureListener(provider, 2))
    }
}
