package com.calsara.libc2d

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.function.Consumer

@Suppress("DEPRECATION")
class AndroidLocationProvider(private val context: Context) : LocationProvider2() {

    /**
     * Assigned on every getLocation that passes the permission check. requestNewLocation relies
     * on it, so calling it first throws UninitializedPropertyAccessException.
     */
    private lateinit var locationManager: LocationManager

    init {
        AppLogger.verbose(tag, "Preparando localizacion Android Native")
    }

    /**
     * Returns null when neither fine nor coarse permission is granted or no provider is enabled. A
     * new fix is requested only when the cached one is outdated.
     */
    override fun getLocation(): Location? {
        // Check if permissions are granted for accessing fine or coarse location
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }
        // Get an instance of the LocationManager
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Determine the best available provider to use
        @SuppressLint("InlinedApi") 
        val providerName = when {
            // Order is fused, then network, then GPS. The SDK check comes first so FUSED_PROVIDER
            // (API 31) is never queried on older releases, which is why InlinedApi is suppressed.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && 
            locationManager.isProviderEnabled(LocationManager.FUSED_PROVIDER) -> LocationManager.FUSED_PROVIDER
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            else -> null
        } ?: run {
            // If no provider is available, return null
            AppLogger.warn(tag, "No se pudo obtener un proveedor de localización")
            return null
        }
        AppLogger.verbose(tag, "Proveedor de localización utilizado: $providerName")
        // Get the last known location from the provider
        var lastKnownLocation = locationManager.getLastKnownLocation(providerName)
        logLocation("last known location", lastKnownLocation)
        // If the last known location is outdated, attempt to get a new location
        if (isOutdated(lastKnownLocation)) {
            AppLogger.verbose(tag, "la localización se puede mejorar")
            // Request a new location update
            val newLocation = requestNewLocation(providerName)
            logLocation("new location", newLocation)
            // Compare the new location with the last known location and select the better one
            lastKnownLocation = selectBetterLocation(newLocation, lastKnownLocation)
        }
        return lastKnownLocation

    }

    /**
     * Requests a single location update from the specified provider.
     * The method initiates a location update request and waits for
     * a response within a timeout period. If the location is obtained
     * successfully, it returns the location object; otherwise, it
     * returns null.
     *
     * @param providerName The name of the location provider (e.g., GPS or Network).
     * @return The obtained Location object, or null if the
     * request was unsuccessful or timed out.
     */
    fun requestNewLocation(providerName: String): Location? {
        AppLogger.verbose(tag, "intento obtener una nueva localización")
        // Single-slot out-parameter written by whichever callback fires; it stays null if nothing
        // arrives before the timeout.
        val locations = arrayOfNulls<Location>(1)
        val countDownLatch = CountDownLatch(1)
        // Create the update listener
        val singleUpdateListener = SingleUpdateListener(this, locations, countDownLatch)
        try {
            val cancellationSignal = CancellationSignal()
            // getCurrentLocation needs API 30. Older releases use requestSingleUpdate, whose
            // listener is called on the main looper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11
                AppLogger.verbose(tag, "SDK >= 30")
                // Request a new location update using getCurrentLocation (API 30+)
                // The consumer only stores the fix and releases the latch, so it runs directly on
                // the thread that delivers it.
                val executor: Executor = Executor(Runnable::run)
                // A null delivery is stored as is and still releases the latch.
                val consumer = Consumer<Location> { location ->
                    deliverLocation(this, locations, countDownLatch, location)
                }
                AppLogger.debug(tag, "obteniendo localizacion con getCurrentLocation, providerName: $providerName")
                locationManager.getCurrentLocation(
                    providerName,
                    cancellationSignal,
                    executor,
                    consumer
                )
            } else {
                AppLogger.debug(tag, "obteniendo localizacion con requestSingleUpdate, providerName: $providerName")
                locationManager.requestSingleUpdate(
                    providerName,
                    singleUpdateListener,
                    context.mainLooper
                )
            }
            // Wait for a limited time for the location update to be delivered
            val completedOnTime = countDownLatch.await(3, TimeUnit.SECONDS)
            // The cancellation signal is passed only to getCurrentLocation, so this cancel only
            // affects the API 30+ path. The listener path is stopped by removeUpdates in finally.
            if (!completedOnTime) {
                // If the timeout occurs, cancel the location update
                cancellationSignal.cancel()
            }
        } catch (e: InterruptedException) {
            AppLogger.logThrowable(tag, "Tiempo de espera agotado para obtener localización", e)
        } finally {
            // Runs after delivery, timeout and interruption alike, so the listener is not left
            // registered once this method returns.
            locationManager.removeUpdates(singleUpdateListener)
        }
        return locations[0]
    }

    /**
     * Consume the location and release the latch
     *
     * @param location New location obtained
     */
    private fun storeLocation(locations: Array<Location?>, countDownLatch: CountDownLatch, location: Location?) {
        logLocation("Nueva localización obtenida (Consumer)", location)
        locations[0] = location
        countDownLatch.countDown()
    }

    /**
     * Returns false only when the LocationManager class cannot be loaded.
     */
    override fun isAvailable(): Boolean {
        return try {
            Class.forName("android.location.LocationManager")
            AppLogger.verbose(tag, "Localización nativa disponible")
            true
        } catch (e: ClassNotFoundException) {
            AppLogger.logThrowable(tag, "Localización Android Native no disponible", e)
            false
        }
    }

    companion object {

        private fun deliverLocation(provider: AndroidLocationProvider, locations: Array<Location?>, countDownLatch: CountDownLatch, location: Location?) {
            provider.storeLocation(locations, countDownLatch, location)
        }
    }
}
