/*
 * Gives a buyer QR its location as a "lat,lon" string, or a caller's default when no fix has
 * arrived. On construction it asks for the location permission through the permission facade,
 * passing a callback that subscribes this object to locationProvider. onSuccess caches the latest
 * fix, and getLocationString formats it on demand, cutting each coordinate to at most six decimal
 * places.
 */
package com.quanerex.android.instore.buyerqr.crypto

import com.quanerex.android.instore.core.location.LocationCallback2
import com.quanerex.android.instore.core.location.LocationMarker
import com.quanerex.android.instore.core.permissions.location.LocationPermissionCheckerImpl
import com.quanerex.android.instore.core.permissions.location.LocationPermissionContract
import com.quanerex.android.instore.core.permissions.location.LocationPermissionListener
import com.quanerex.android.instore.dtos.checkout.UserLocation
import com.quanerex.android.instore.framework.ui.utils.permissions.ISPermissionKey
import com.quanerex.android.instore.framework.ui.utils.permissions.PermissionFacade
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError

open class BuyerQrLocation(
    private val permissions: LocationPermissionContract,
    private val locationProvider: LocationMarker
) :
    LocationCallback2 {
    private var permissionCallback: BuyerQrLocation? = null
    /**
     * Null until the first onSuccess, and while it is null getLocationString returns
     * defaultLocation.
     */
    private var lastLocation: UserLocation? = null

    init {
        val locationCallback = { locationProvider.subscribe(this) }
        // Requires permissions to be a LocationPermissionCheckerImpl; any other implementation
        // throws ClassCastException here.
        val permissionChecker = permissions as LocationPermissionCheckerImpl
        val permissionListener = LocationPermissionListener(locationCallback, permissionChecker)
        (permissionChecker.permissionFacade as PermissionFacade).requestPermission(
            ISPermissionKey.LOCATION,
            "shell",
            permissionListener
        )
    }

    fun getLocationString(defaultLocation: String?): String? {
        // Nothing shown assigns permissionCallback, so this repeats the same permission request as
        // init.
        if (permissionCallback == null) {
            val locationCallback = { locationProvider.subscribe(this) }
            val permissionChecker = permissions as LocationPermissionCheckerImpl
            val permissionListener = LocationPermissionListener(locationCallback, permissionChecker)
            (permissionChecker.permissionFacade as PermissionFacade).requestPermission(
                ISPermissionKey.LOCATION,
                "shell",
                permissionListener
            )
        }

        return if (lastLocation == null) {
            defaultLocation
        } else {
            val initialLat = lastLocation!!.latitude.toString()
            val initialLon = lastLocation!!.longitude.toString()

            val finalLat = StringBuilder()
            val finalLon = StringBuilder()

            // Counts the digits after the decimal point in the string form of each coordinate.
            val latitudeDecimalsLength = initialLat.split("\\.".toRegex())[1].length
            val longitudeDecimalsLength = initialLon.split("\\.".toRegex())[1].length

            if (latitudeDecimalsLength > 6) {
                // Truncates rather than rounds: "-34.60368456" has 8 decimals and becomes
                // "-34.603684".
                finalLat.append(initialLat, 0, initialLat.lastIndexOf(".") + 7)
            } else {
                finalLat.append(initialLat)
            }
            // The comma goes after the latitude, giving for example "-34.603684,12.5" when the
            // longitude "12.5" needs no cut.
            finalLat.append(",")

            if (longitudeDecimalsLength > 6) {
                finalLon.append(initialLon, 0, initialLon.lastIndexOf(".") + 7)
            } else {
                finalLon.append(initialLon)
            }

            "$finalLat$finalLon"
        }
    }

    /**
     * Overwrites the cached fix, which getLocationString reads on its next call.
     */
    final override fun onSuccess(geolocation: Geolocation) {
        lastLocation = UserLocation(geolocation.latitude, geolocation.longitude)
    }

    final override fun onError(error: GeolocationError) {
        // I don't care about error.
    }
}
