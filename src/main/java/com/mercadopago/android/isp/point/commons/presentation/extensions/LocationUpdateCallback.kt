/*
 * Takes a single location fix. The first result whose lastLocation is present is passed on as a
 * latitude-longitude pair, and then the callback unregisters itself from the client. Results
 * without a location are skipped and updates continue.
 */
package com.mercadopago.android.isp.point.commons.presentation.extensions

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(
    private val onLocation: (Pair<Double, Double>) -> Unit,
    private val locationClient: FusedLocationProviderClient
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        locationResult.lastLocation?.let {
            onLocation(it.latitude to it.longitude)
            locationClient.removeLocationUpdates(this)
        }
    }
}
