package com.calsara.libc2d

import android.content.Context
import android.location.Location
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Location source backed by Huawei Mobile Services. lastLocation persists across getLocation
 * calls, so each fetch is weighed against the fix kept from earlier calls.
 */
@Suppress("DEPRECATION")
class HuaweiLocationProvider(private val context: Context) : LocationProvider2() {

    /**
     * Written from HMS callbacks and kept between calls; getLocation returns whatever it holds
     * when the wait ends, which may be an older fix or null.
     */
    internal var lastLocation: Location? = null

    init {
        AppLogger.debug(tag, "Construyo proveedor")
    }

    /**
     * Blocks the calling thread for at most 3 seconds. The await result is not checked, so on
     * timeout the current lastLocation is returned.
     */
    override fun getLocation(): Location? {
        AppLogger.debug(tag, "obteniendo localizacion")
        AppLogger.debug(tag, "creando fused location client")
        val fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this.context)
        try {
            // Two counts: one for the cached-location callback, one for either a recent enough fix
            // or the update callback that receives this latch. An outdated cached fix alone
            // therefore never ends the wait.
            val countDownLatch = CountDownLatch(2)
            AppLogger.debug(tag, "intento obtener la ultima localización")
            fusedLocationProviderClient.lastLocation.addOnSuccessListener(
                { location: Location? -> handleLocation(countDownLatch, fusedLocationProviderClient, location) }
            )

            // Wait until the location is resolved or the timeout elapses
            countDownLatch.await(3L, TimeUnit.SECONDS)
        } catch (e: Exception) {
            AppLogger.logThrowable(tag, "Tiempo de espera agotado para obtener localización", e)
        }
        return lastLocation
    }

    /**
     * Handles the location retrieved from the Fused Location Provider.
     * Updates the stored last known location and triggers a new location request if the current location is outdated.
     *
     * @param latch The CountDownLatch to signal the completion of the location retrieval.
     * @param fusedLocationProviderClient The client used to access the location services.
     * @param location The location retrieved from the provider.
     */
    private fun handleLocation(
        latch: CountDownLatch,
        fusedLocationProviderClient: FusedLocationProviderClient,
        location: Location?
    ) {
        // First count: the cached location has arrived, possibly as null.
        latch.countDown()
        // The selectBetterLocation result over both values replaces lastLocation, so a fix from an
        // earlier call takes part in the comparison.
        lastLocation = selectBetterLocation(location, lastLocation)
        // Second count only when the merged fix is recent; otherwise the latch stays at one until
        // the update callback counts it down or the 3 s wait expires.
        if (!isOutdated(lastLocation)) {
            AppLogger.debug(tag, "Retornando localización")
            latch.countDown()
        } else {
            AppLogger.debug(tag, "Localización demaciado vieja, intentando obtener una nueva.")
            // Asks for exactly one high-accuracy update. The callback gets the same latch so it
            // can release the waiting getLocation.
            val locationRequest =
                LocationRequest()
                    .setInterval(10000)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setNumUpdates(1)
            val locationCallBack = LocationUpdateCallback(this, latch)
            val builderSettings = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            val locationSettingsRequest = builderSettings.build()
            // Updates are requested only after the settings check passes. On failure only a log is
            // written and the latch is not counted down, so getLocation waits out the full 3
            // seconds.
            LocationServices.getSettingsClient(context)
                .checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener({ locationSuccessResponse: LocationSettingsResponse ->
                    onSettingsSuccess(
                        fusedLocationProviderClient,
                        locationRequest,
                        locationCallBack,
                        locationSuccessResponse
                    )
                })
                .addOnFailureListener(
                    { locationErrorResponse: Exception -> onSettingsFailure(locationErrorResponse) })
        }

    }

    /**
     * Requests location updates using the Fused Location Provider once the location settings check succeeded.
     *
     * @param fusedLocationProviderClient The client used to access the location services.
     * @param locationRequest The request parameters for location updates.
     * @param locationCallBack The callback to handle location updates.
     * @param locationSuccessResponse The successful response from checking location settings.
     */
    private fun onSettingsSuccess(
        fusedLocationProviderClient: FusedLocationProviderClient,
        locationRequest: LocationRequest,
        locationCallBack: LocationCallback,
        locationSuccessResponse: LocationSettingsResponse
    ) {
        AppLogger.info(tag, "check location settings success")
        // Update callbacks are delivered on the main looper.
        fusedLocationProviderClient
            .requestLocationUpdates(locationRequest, locationCallBack, context.mainLooper)
            .addOnSuccessListener { aVoid: Void ->
                onRequestSuccess(
                    aVoid
                )
            }
            .addOnFailureListener { exception: Exception -> onRequestFailure(exception) }
    }

    private fun onSettingsFailure(locationErrorResponse: Exception) {
        AppLogger.logThrowable(tag, "checkLocationSetting onFailure:" + locationErrorResponse.message, locationErrorResponse)
    }

    private fun onRequestFailure(e: Exception) {
        AppLogger.error(tag, "requestLocationUpdatesWithCallback onFailure:" + e.message)
    }

    private fun onRequestSuccess(aVoid: Void) {
        AppLogger.info(tag, "requestLocationUpdatesWithCallback onSuccess")
    }

    /**
     * Class.forName probes first, so a build without the HMS SDK yields false through
     * ClassNotFoundException. True only when HMS reports ConnectionResult.SUCCESS.
     */
    override fun isAvailable(): Boolean {
        return try {
            Class.forName("com.huawei.hms.location.LocationRequest")
            Class.forName("com.huawei.hms.api.HuaweiApiAvailability")
            val huawei =
                HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context)
            AppLogger.verbose(tag, "Localización Huawei disponible")
            huawei == ConnectionResult.SUCCESS
        } catch (e: ClassNotFoundException) {
            AppLogger.logThrowable(tag, "Localización Huawei no disponible", e)
            false
        }
    }
}
