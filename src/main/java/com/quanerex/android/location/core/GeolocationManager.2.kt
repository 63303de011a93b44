/*
 * Picks a location source for each request and hands the outcome to a LocationCallbackImpl, which
 * publishes it on the shared event topic. obtainLocation and requestLocationUpdate run in
 * coroutines on the main dispatcher. Each one reads the current network BSSID, builds a callback
 * for it and stores its provider in locationProvider, so later calls replace the provider and
 * savedKey left by earlier ones. A fresh stored location for that BSSID is preferred when enabled;
 * otherwise a GpsLocationProvider is created, and lastUpdate throttles when it connects.
 * getSavedLocation reads storage directly in the caller's coroutine, and getInstance hands out one
 * shared instance.
 */
package com.quanerex.android.location.core

import android.content.Context
import com.google.android.gms.location.LocationRequest
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.location.core.model.GeolocationErrorId
import com.quanerex.android.location.core.model.GeolocationProviders
import com.quanerex.android.location.core.providers.GpsLocationProvider
import com.quanerex.android.location.core.providers.LocationProvider
import com.quanerex.android.location.core.providers.SavedLocationProvider
import com.quanerex.android.location.core.repositories.SavedLocationStorage
import com.quanerex.android.location.core.utils.LocationSettings
import com.quanerex.android.location.core.utils.LocationUtils
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Private so that instances come only from getInstance; the context is used only to build
 * SavedLocationStorage.
 */
internal class GeolocationManager private constructor(context: Context) {

    /**
     * Start of the current update interval: set at construction, then moved to the call time
     * whenever a throttled request is allowed to connect.
     */
    private var lastUpdate: Calendar = Calendar.getInstance()
    private val settings = LocationSettings()
    /**
     * When true, the next throttled request connects whatever the interval and clears this flag.
     */
    private var active = false
    private var locationProvider: LocationProvider? = null
    private var savedKey: String? = null
    private val savedLocationStorage = SavedLocationStorage(context)
    /**
     * Main-dispatcher scope shared by every launched request.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Chooses a location provider for the current conditions and requests a location from it.
     * Errors are reported through the callback.
     *
     * - Parameters
     * @param context: Android context object.
     * @param force: By setting this parameter as "true" the WiFi availability check is skipped.
     * @param timeout: Timeout given to the timeout handler of the request.
     * @param locationConfig: Location settings for this request; values that are null fall back to the defaults.
     */
    internal fun obtainLocation(context: Context, force: Boolean, timeout: Long, locationConfig: LocationSettings) {
        scope.launch {
            // The BSSID is both the key for saved locations and the key the callback stores
            // results under, so it is fetched before the callback is built.
            savedKey = LocationUtils.getNetworkBssidAsync(context)
            val localCallback = LocationCallbackImpl(savedLocationStorage, false, savedKey)
            // True only when cacheEnabled is explicitly true; null and false both lead to the
            // third branch.
            val needsCurrentLocation = locationConfig.cacheEnabled == true
            // An explicit enabled value wins, then the default settings, then false; for example,
            // enabled = false from GeolocationManagerDI rules out the saved provider.
            val newSettingsEnabled = locationConfig.enabled ?: settings.enabled ?: false
            val newSettingsCacheEnabled = locationConfig.cacheEnabled ?: false
            // Local copy so the null check can smart-cast, which the mutable savedKey field does
            // not allow.
            val key = savedKey

            locationProvider = when {
                // First match wins, so a fresh saved location for this network beats any live
                // provider.
                LocationUtils.isValidBssid(key) &&
                key != null &&
                savedLocationStorage.hasFreshLocation(key) &&
                newSettingsEnabled -> SavedLocationProvider(savedLocationStorage, key)
                // When needsCurrentLocation is true, newSettingsCacheEnabled is true as well, so
                // the parenthesised group always holds and this branch needs only the location
                // permission.
                needsCurrentLocation
                        && ((LocationUtils.isWifiAvailable(context) || force)
                        && LocationUtils.isLocationEnabled(context)
                        || newSettingsCacheEnabled)
                        && LocationUtils.hasLocationPermission(context) -> createProvider(context, force)
                // Without cache enabled, all of these are required: Wi-Fi (or force), system
                // location and permission.
                !needsCurrentLocation
                        && (LocationUtils.isWifiAvailable(context) || force)
                        && LocationUtils.isLocationEnabled(context)
                        && LocationUtils.hasLocationPermission(context) -> createProvider(context, force)
                else -> null
            }
            when (locationProvider) {
                null -> {
                    // With no provider, the error separates missing permission from every other
                    // unmet condition.
                    when (LocationUtils.hasLocationPermission(context)) {
                        true -> localCallback.onError(GeolocationError(GeolocationProviders.NO_PROVIDER, "Unable to find a provider for the current conditions", GeolocationErrorId.NO_PROVIDER_ERROR))
                        else -> localCallback.onError(GeolocationError(GeolocationProviders.NO_PROVIDER, "The app doesn't have any location permission", GeolocationErrorId.NO_LOCATION_PERMISSION))
                    }
                }
                else -> {
                    if (locationProvider is GpsLocationProvider) {
                        // Without networkEnabled the provider is not connected; otherwise it is connected
                        // when asked for, or once the update interval has passed.
                        if (locationConfig.networkEnabled == null) {
                            (locationProvider as? GpsLocationProvider)?.connected = false
                        } else {
                            if (locationConfig.networkEnabled == true) {
                                (locationProvider as? GpsLocationProvider)?.connected = true
                            } else {
                                /* 5 minutes is the default if the user didn't set it */
                                val updateTime: Int = if (locationConfig.priority != null && locationConfig.priority!! > 0) locationConfig.priority!! else 5
                                // The interval ends at lastUpdate plus updateTime minutes. For
                                // example, lastUpdate 10:00 with priority 0 gives 10:05, so a call
                                // at 10:03 stays disconnected, while a call at 10:06 connects and
                                // moves lastUpdate to 10:06.
                                val timeForUpdate = Calendar.getInstance()
                                // Copied into a new Calendar so that add() does not shift
                                // lastUpdate itself.
                                timeForUpdate.timeInMillis = lastUpdate.timeInMillis
                                timeForUpdate.add(Calendar.MINUTE, updateTime)
                                val needUpdateCall = Calendar.getInstance()
                                if (active || needUpdateCall.after(timeForUpdate)) {
                                    active = false
                                    (locationProvider as? GpsLocationProvider)?.connected = true
                                    // The next interval is measured from this call, not from the
                                    // end of the previous interval.
                                    lastUpdate = needUpdateCall
                                } else {
                                    (locationProvider as? GpsLocationProvider)?.connected = false
                                }
                            }
                        }
                        // A request in the config replaces the provider's default one; without it
                        // the provider keeps its own.
                        locationConfig.request?.let { (locationProvider as? GpsLocationProvider)?.defaultRequest = it }
                    }
                    // The timeout is started before requestLocation so it is already running while
                    // the provider works. Both get the same callback, and with alwaysDispatch
                    // false it publishes only its first result or error.
                    locationProvider?.let { provider ->
                        // Add a handler on a time out
                        TimeoutManager(localCallback, provider, timeout).start()
                        // Get the location from the chosen Location Provider
                        provider.requestLocation(localCallback)
                    }
                }
            }
        }
    }

    /**
     * Requests location updates with the given request when the app has location permission.
     */
    internal fun requestLocationUpdate(context: Context, locationRequest: LocationRequest) {
        scope.launch {
            savedKey = LocationUtils.getNetworkBssidAsync(context)
            // alwaysDispatch is true, so every location this listener receives is published, not
            // just the first.
            val localCallback = LocationCallbackImpl(savedLocationStorage, true, savedKey)
            if (LocationUtils.hasLocationPermission(context)) {
                // Unlike obtainLocation, only the permission is checked here; force is passed as
                // true and Wi-Fi and system location state are not tested.
                locationProvider = createProvider(context, true)

                (locationProvider as? GpsLocationProvider)?.let { provider ->
                    provider.updatesRequested = true
                    // All update fields are set before checkAvailability, which is given the same
                    // request.
                    provider.updateRequest = locationRequest
                    provider.listener = localCallback

                    provider.checkAvailability(locationRequest)
                }
            } else {
                localCallback.onError(
                    GeolocationError(
                    GeolocationProviders.NO_PROVIDER,
                    "The app doesn't have any location permission",
                    GeolocationErrorId.NO_LOCATION_PERMISSION
                )
                )
            }
        }
    }

    /**
     * Returns the location saved for the current network, if any.
     */
    internal suspend fun getSavedLocation(context: Context): Geolocation? {
        // Runs in the caller's coroutine rather than in scope, yet still overwrites the savedKey
        // shared with launched requests.
        savedKey = LocationUtils.getNetworkBssidAsync(context)
        val key = savedKey
        // Null when the BSSID is missing or invalid; otherwise whatever storage holds for that
        // key.
        return if (LocationUtils.isValidBssid(key) && key != null) savedLocationStorage.getLocation(key) else null
    }

    private fun createProvider(context: Context, force: Boolean): LocationProvider =
        GpsLocationProvider(context, force)

    companion object {
        @Volatile
        private var instance: GeolocationManager? = null

        // Double-checked locking: the @Volatile read skips the lock once the instance is set, and
        // the second check inside synchronized stops two threads from both creating one.
        fun getInstance(context: Context): GeolocationManager =
            instance ?: synchronized(this) {
                // The application context is kept so the singleton does not hold an Activity; once
                // the instance exists, contexts passed to later calls do not reach the
                // constructor.
                instance ?: GeolocationManager(context.applicationContext).also { instance = it }
            }
    }
}
