/*
 * Acts as the success callback for GpsLocationProvider's Tasks, moving the request to its next
 * step and reporting to the provider's listener. The availability step either passes to
 * checkSettings or tries the cached last location. The settings step either fetches one current
 * location under a fresh cancellation token or, when updates were requested, starts continuous
 * updates on the main looper. Failures at each step go to LocationFailureListener with a step
 * code: 2 for the last location and 0 for the current location.
 */
package com.quanerex.android.location.core.providers

import android.os.Looper
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.CancellationTokenSource
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.location.core.model.GeolocationErrorId
import com.quanerex.android.location.core.model.GeolocationProviders

/**
 * Continues the location flow after the availability check (mode 0) or the settings check (any other mode).
 */
internal class ResultHandler2(
    val provider: GpsLocationProvider,
    val request: LocationRequest,
    val mode: Int,
) : Function1<Any?, Unit> {

    /**
     * value is cast according to mode, so a value of the other type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val locationAvailability: LocationAvailability? =
                    value as LocationAvailability?
                if (locationAvailability != null) {
                    // A connected provider skips the last-location lookup and goes straight to the
                    // settings check.
                    if (provider.connected) {
                        provider.checkSettings(request)
                    } else {
                        val task = provider.fuseLocationProviderClient.lastLocation
                        task.addOnSuccessListener { location ->
                            // The cached fix is delivered only when location is reported available
                            // and a fix exists; otherwise the settings check leads to a fresh one.
                            if (locationAvailability.isLocationAvailable && location != null) {
                                provider.listener?.onLocation(Geolocation(location, GeolocationProviders.GOOGLE))
                            } else {
                                provider.checkSettings(request)
                            }
                        }
                        task.addOnFailureListener(
                            LocationFailureListener(
                                provider,
                                2
                            )
                        )
                    }
                } else {
                    // A null availability report is handled the same way as a failed one in
                    // checkAvailability.
                    provider.checkSettings(request)
                }
            }

            else -> {
                val response = value as LocationSettingsResponse?
                if (!provider.updatesRequested) {
                    // The previous token is cancelled before being replaced, so stop(), which
                    // cancels tokenHolder.task when no updates are requested, always reaches the
                    // newest current-location call.
                    provider.tokenHolder.task?.cancel()
                    provider.tokenHolder.task = CancellationTokenSource()
                    // Uses the request's own priority, for example 102 for a request from
                    // createRequest.
                    val priority = request.priority
                    val cancellationToken =
                        provider.tokenHolder.task?.token
                    val task =
                        provider.fuseLocationProviderClient.getCurrentLocation(
                            priority,
                            cancellationToken
                        )
                    task.addOnSuccessListener { location ->
                        // With no listener set, both the error and a received location are dropped.
                        if (location == null) {
                            provider.listener?.onError(
                                GeolocationError(
                                    GeolocationProviders.GOOGLE,
                                    "Error obtaining location",
                                    GeolocationErrorId.NO_LOCATION
                                )
                            )
                        } else {
                            provider.listener?.onLocation(Geolocation(location, GeolocationProviders.GOOGLE))
                        }
                    }
                    task.addOnFailureListener(
                        LocationFailureListener(
                            provider,
                            0
                        )
                    )

                    // Ends the one-shot path so the continuous-update branch below is not reached.
                    return
                }
                if (provider.updatesRequested) {
                    val locationRequest: LocationRequest? =
                        provider.updateRequest
                    // When no updateRequest is set, nothing is started and the listener receives
                    // nothing.
                    if (locationRequest != null) {
                        // Results arrive in FusedLocationCallback on the main thread until stop()
                        // removes them.
                        provider.fuseLocationProviderClient.requestLocationUpdates(
                            locationRequest,
                            provider.locationCallback,
                            Looper.getMainLooper()
                        )
                    }
                }
            }
        }
    }
}
