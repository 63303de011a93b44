package com.quanerex.android.location.core.providers

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient
import com.quanerex.android.location.core.LocationCallbackImpl
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationProviders

/**
 * A location provider for Android. Will check updates every 5 secs and use balanced power accuracy.
 *
 */
class GpsLocationProvider(
    val fusedEnabled: Boolean,
    val tokenHolder: TaskHolder,
    /**
     * Client used for checking the location settings.
     */
    val settingsClient: SettingsClient,
    /**
     * GoogleApi client used for location requests.
     */
    val fuseLocationProviderClient: FusedLocationProviderClient
) : LocationProvider {

    /**
     * Listener for location.
     */
    var listener: LocationCallbackImpl? = null

    /**
     * When true, ResultHandler2 skips its extra fused client step and goes straight to the
     * settings check.
     */
    var connected: Boolean = false

    var resolved: Boolean = false

    /**
     * Chooses between continuous updates and a single request, both in ResultHandler2 and in
     * stop().
     */
    var updatesRequested: Boolean = false

    /**
     * Used only when updatesRequested is true.
     */
    var updateRequest: LocationRequest? = null

    var defaultRequest: LocationRequest? = null

    /**
     * locationCallback listener for Location responses.
     */
    val locationCallback: LocationCallback = FusedLocationCallback()

    /**
     * Requests a location, using the default request if one is set, or one configured
     * for balanced power accuracy and every 5 secs.
     */
    override fun requestLocation(locationCallback: LocationCallbackImpl) {
        // Each call replaces the listener and resets resolved and updatesRequested to false.
        listener = locationCallback
        resolved = false
        updatesRequested = false
        checkAvailability(defaultRequest ?: createRequest())
    }

    /**
     * With continuous updates, this unregisters locationCallback. Otherwise it acts on the held
     * token task.
     */
    @SuppressWarnings("MissingPermission")
    override fun stop() {
        if (updatesRequested) {
            updatesRequested = false
            fuseLocationProviderClient.removeLocationUpdates(locationCallback)
        } else {
            tokenHolder.task?.cancel()
        }
    }

    /**
     * First step of the chain: availability, then ResultHandler2 mode 0, then checkSettings, then
     * ResultHandler2 mode 1, then the location request.
     */
    fun checkAvailability(request: LocationRequest) {
        // Reads the location availability through the fused client.
        val task = fuseLocationProviderClient.locationAvailability
        val handler = ResultHandler2(this, request, 0)
        task.addOnSuccessListener { handler(it) }
        // Without an availability report the settings check comes next, as for a null report.
        task.addOnFailureListener { checkSettings(request) }
    }

    fun checkSettings(request: LocationRequest) {
        val builder = LocationSettingsRequest.Builder()
        if (request != null) {
            builder.addLocationRequest(request)
        }
        val task = settingsClient.checkLocationSettings(builder.build())
        val handler = ResultHandler2(this, request, 1)
        task.addOnSuccessListener { handler(it) }
        // Failures of the settings check go to the listener variant built with 1.
        task.addOnFailureListener(LocationFailureListener(this, 1))
    }

    inner class FusedLocationCallback : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            // Results arriving after the listener is cleared are dropped, as are results with no
            // last location.
            if (listener == null) return
            val lastLocation = locationResult.lastLocation ?: return
            // Every fused result is tagged GOOGLE, and its creation date is truncated to the hour.
            val geolocation = Geolocation(lastLocation, GeolocationProviders.GOOGLE)

            listener?.onLocation(geolocation)
        }
    }

    override fun toString(): String {
        return "GpsLocationProvider{" +
                "fuseLocationProviderClient=" + fuseLocationProviderClient +
                ", locationCallback=" + listener +
                '}'
    }

    companion object {
        /**
         * Asks for a single update, with a 5000 ms interval and a 10000 ms fastest interval.
         */
        @JvmStatic
        fun createRequest(): LocationRequest {
            // 102 is the balanced power accuracy priority.
            return LocationRequest()
                .setNumUpdates(1)
                .setInterval(5000L)
                .setFastestInterval(10000L)
                .setPriority(102)
        }
    }
}
