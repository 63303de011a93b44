/*
 * Reports whether device location is switched on by asking the system location service about its
 * GPS and network providers.
 */
package com.quanerex.android.instore.core.permissions.location

import android.content.Context
import android.location.LocationManager

internal class GpsStatusCheckerImpl(
    private val context: Context
) : LocationPermissionMarker {

    override fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // Either provider being enabled is enough; if the service is missing or not a
        // LocationManager, the result is false.
        return locationManager?.let { manager ->
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } ?: false
    }
}
