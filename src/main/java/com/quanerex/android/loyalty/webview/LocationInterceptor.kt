/*
 * Adds the device's last known location to a page URL before webkit loads it. onBeforeLoadUrl
 * tries the GPS, network and passive providers in that order, checks location permission before
 * reading each one, and stores the result in lastLocation, which appendLocation then reads. The
 * new request keeps the original headers.
 */
package com.quanerex.android.loyalty.webview

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.quanerex.android.commons.utils.logging.Log
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager

class LocationInterceptor(val applicationContext: Context) : BeforeLoadUrlInterceptor {

    private var locationManager: LocationManager? = null

    private var lastLocation: Location? = null

    companion object {

        /**
         * Throws a SecurityException with no message unless fine or coarse location is granted. A
         * permission missing from the result map counts as not granted. The callers catch it and
         * move on to the next provider.
         */
        fun checkLocationPermission(context: Context) {
            PermissionManager(context).checkPermissions(Permission.AccessFineLocation, Permission.AccessCoarseLocation).let { actions ->

                if (actions[Permission.AccessFineLocation] != true && actions[Permission.AccessCoarseLocation] != true) {
                    throw SecurityException()
                }
            }
        }
    }

    private fun appendLocation(separator: String, url: String) =
        "${url}${separator}longitude=${lastLocation!!.longitude}&latitude=${lastLocation!!.latitude}"

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        var url = request.url
        locationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Uses the first enabled provider whose location can be read
        val location: Location? = run {
            // The first provider that is enabled and passes the permission check ends the search,
            // even if getLastKnownLocation returns null. A later provider is tried only when an
            // earlier one is disabled or the permission check throws.
            if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    checkLocationPermission(applicationContext)
                    return@run locationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                } catch (exception: SecurityException) {
                    Log.infoMessage(LocationInterceptor::class.java.name, exception.message)
                }
            }
            if (locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                try {
                    checkLocationPermission(applicationContext)
                    return@run locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                } catch (exception: SecurityException) {
                    Log.infoMessage(LocationInterceptor::class.java.name, exception.message)
                }
            }
            if (locationManager!!.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                try {
                    checkLocationPermission(applicationContext)
                    return@run locationManager!!.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                } catch (exception: SecurityException) {
                    Log.infoMessage(LocationInterceptor::class.java.name, exception.message)
                }
            }
            Log.infoMessage("LocationLoyaltyWebview", "No se pudo obtener la localización")
            null
        }

        lastLocation = location

        if (lastLocation != null) {
            // The coordinates always go into the fragment. If the URL already has a "#", they are
            // joined to that fragment with "&", so "a#x" becomes "a#x&longitude=…".
            url = if (url.contains("#")) {
                appendLocation("&", url)
            } else {
                appendLocation("#", url)
            }
        }

        return WebKitRequest(url, request.headers)
    }
}
