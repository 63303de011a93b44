package com.quanerex.android.location.core

import android.content.Context
import androidx.core.os.bundleOf
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationRequest
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.providers.GpsLocationProvider
import com.quanerex.android.location.core.providers.LocationProvider
import com.quanerex.android.location.core.providers.TaskHolder
import com.quanerex.android.location.core.repositories.SavedLocationStorage
import com.quanerex.android.location.core.utils.LocationSettings
import com.quanerex.android.location.core.utils.LocationUtils
import java.util.Calendar
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

/**
 * Kept as one process-wide instance by getInstance, so the context given on first creation is the
 * one the saved-location storage is built from.
 */
class GeolocationManager private constructor(context: Context) {

    private val settings = LocationSettings.Builder()
        .setEnabled(true)
        .setCacheEnabled(false)
        .build()

    private var lastUpdate = Calendar.getInstance()
    private var active = true
    private val coroutineContext = Dispatchers.Main + SupervisorJob()
    private val savedLocationStorage = SavedLocationStorage(context)
    private var savedKey: String? = null
    private var locationProvider: LocationProvider? = null
    private val exceptionHandler = LocationExceptionHandler(CoroutineExceptionHandler)

    companion object {
        private var instance: GeolocationManager? = null

        fun getInstance(context: Context): GeolocationManager =
            synchronized(GeolocationManager::class.java) {
                instance ?: GeolocationManager(context).also { instance = it }
            }

        private fun createProvider(context: Context, areOldPlayServicesAvailable: Boolean):
            GpsLocationProvider = GpsLocationProvider(
            areOldPlayServicesAvailable,
            TaskHolder(),
            LocationServices.getSettingsClient(context),
            LocationServices.getFusedLocationProviderClient(context)
        )
    }

    /**
     * Returns the location stored for the current network key, if it is still fresh.
     */
    suspend fun getSavedLocation(context: Context): Geolocation? {
        var savedLocation: Geolocation? = null
        // Also refreshes savedKey, which obtainLocation overwrites again on its own run.
        savedKey = LocationUtils.getNetworkBssidAsync(context)
        // Yields null when there is no key, the key is not a valid BSSID, or the storage holds no
        // fresh location for it.
        savedKey?.let { key ->
            if (LocationUtils.isValidBssid(key) && savedLocationStorage.hasFreshLocation(key)) {
                var lastKnownLocation = savedLocationStorage.lastGeolocation
                // When the storage's last key differs from this network, or nothing is held, the
                // last geolocation is returned only if freshness for this key still holds.
                if (savedLocationStorage.lastKey != key || lastKnownLocation == null) {
                    lastKnownLocation = if (savedLocationStorage.hasFreshLocation(key)) {
                        savedLocationStorage.lastGeolocation
                    } else {
                        null
                    }
                }
                savedLocation = lastKnownLocation
            }
        }
        return savedLocation
    }

    fun obtainLocation(
        context: Context,
        areOldPlayServicesAvailable: Boolean,
        timeout: Long,
        settings: LocationSettings
    ) {
        // The handler turns uncaught failures in this launch into an "error" event on the location
        // topic instead of letting them propagate.
        CoroutineScope(coroutineContext + exceptionHandler).launch {
            savedKey = LocationUtils.getNetworkBssidAsync(context)
            // A new provider is built on every call and replaces the previous one, so stopUpdates
            // and requestLocationUpdate act only on the latest.
            val provider = createProvider(context, areOldPlayServicesAvailable)
            val callback = LocationCallbackImpl(savedLocationStorage, settings.cacheEnabled, savedKey)
            locationProvider = provider
            provider.obtainLocation(settings, timeout, callback)
            // Set once provider.obtainLocation returns, not when a location is delivered.
            lastUpdate = Calendar.getInstance()
        }
    }

    fun stopUpdates() {
        // Does nothing until obtainLocation has stored a provider.
        locationProvider?.stop()
    }

    fun requestLocationUpdate(context: Context, settings: LocationRequest) {
        CoroutineScope(coroutineContext).launch {
            locationProvider?.requestLocationUpdates(context, settings)
        }
    }

    override fun toString(): String {
        return "GeolocationManager{" +
                "savedLocationStorage=" + savedLocationStorage +
                '}'
    }

    /**
     * Registered under the CoroutineExceptionHandler key so coroutines launched with it route
     * uncaught exceptions here.
     */
    internal class LocationExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(coroutineContext: CoroutineContext, throwable: Throwable) {
            DataDispatcher.publish("location_callback_event_topic", bundleOf("error" to throwable))
        }
    }
}
