/*
 * Process-wide singleton that picks a location source for each request and reports the result or
 * error through a per-call callback. obtainLocation reads the network key, then chooses a
 * saved-location provider when storage holds a fresh entry for that key, else a Play services GPS
 * provider when the device conditions hold, else reports an error; a timeout is started before the
 * request. requestLocationUpdates skips that choice and sets up a GPS provider for continuous
 * updates. Calls share savedKey, locationProvider and the lastUpdate/active throttle, and uncaught
 * coroutine errors are published to the location event topic.
 */
package com.quanerex.android.location.core

import android.content.Context
import androidx.core.os.bundleOf
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationRequest
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.location.core.model.GeolocationErrorId
import com.quanerex.android.location.core.model.GeolocationProviders
import com.quanerex.android.location.core.providers.GpsLocationProvider
import com.quanerex.android.location.core.providers.LocationProvider
import com.quanerex.android.location.core.providers.SavedLocationProvider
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

class GeolocationManager private constructor(context: Context) {

    /**
     * enabled here is the fallback that obtainLocation uses when a request leaves enabled null.
     */
    private val settings = LocationSettings(LocationSettings.Builder().apply {
        enabled = true
        cacheEnabled = false
    })

    /**
     * Start of the current throttle interval for GPS connections; compared with now plus the
     * interval minutes.
     */
    private var lastUpdate = Calendar.getInstance()
    /**
     * Stays true until the first throttled GPS request, so that request connects whatever time has
     * passed.
     */
    private var active = true
    /**
     * SupervisorJob keeps one failed launch from cancelling the other launches that share this
     * context.
     */
    private val coroutineContext = Dispatchers.Main + SupervisorJob()
    val savedLocationStorage = SavedLocationStorage(context)
    /**
     * Overwritten by every call with the network key read at that moment.
     */
    private var savedKey: String? = null
    /**
     * Latest provider chosen or created; stopUpdates acts on this one, and it is null when no
     * provider matched.
     */
    private var locationProvider: LocationProvider? = null
    /**
     * The CoroutineExceptionHandler companion is the context key, so this element acts as the
     * handler of the scopes it is added to.
     */
    private val exceptionHandler = LocationExceptionHandler(CoroutineExceptionHandler)

    companion object {
        private var instance: GeolocationManager? = null

        // Locked on the class object; the first caller's context builds the instance and later
        // contexts are ignored.
        fun getInstance(context: Context): GeolocationManager =
            synchronized(GeolocationManager::class.java) {
                instance ?: GeolocationManager(context).also { instance = it }
            }

        // Each call builds a new provider with its own TaskHolder and Play services clients.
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
        // Returns null when the key is null, invalid or has no fresh entry in storage.
        savedKey = LocationUtils.getNetworkBssidAsync(context)
        savedKey?.let { key ->
            if (LocationUtils.isValidBssid(key) && savedLocationStorage.hasFreshLocation(key)) {
                var lastKnownLocation = savedLocationStorage.lastGeolocation
                // When storage's last key is not the current one or it has no last location,
                // freshness is checked again before lastGeolocation is read.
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

    /**
     * Chooses a location provider for the current conditions and requests a location from it.
     * Errors are reported through the callback.
     *
     * @param areOldPlayServicesAvailable By setting this parameter as "true" the WiFi availability
     * check is skipped.
     * @param timeout Timeout given to the timeout handler of the request.
     * @param locationConfig Location settings for this request; values that are null fall back to
     * the defaults.
     */
    fun obtainLocation(
        context: Context,
        areOldPlayServicesAvailable: Boolean,
        timeout: Long,
        locationConfig: LocationSettings
    ) {
        // When true, the Wi-Fi availability checks below are treated as passed.
        val force = areOldPlayServicesAvailable
        // Failures in this launch go to LocationExceptionHandler, which publishes them rather than
        // letting them reach the default handler.
        CoroutineScope(coroutineContext + exceptionHandler).launch {
            // Re-read on every call; it is the key for the saved-location cache.
            savedKey = LocationUtils.getNetworkBssidAsync(context)
            val localCallback = LocationCallbackImpl(savedLocationStorage, false, savedKey)
            // True only when cacheEnabled is exactly true; null and false both lead to the third
            // branch below.
            val needsCurrentLocation = locationConfig.cacheEnabled == true
            // Falls back from the request to the manager default, then to false; a request with
            // enabled null resolves to true.
            val newSettingsEnabled = locationConfig.enabled ?: settings.enabled ?: false
            val newSettingsCacheEnabled = locationConfig.cacheEnabled ?: false
            val key = savedKey

            // The first matching branch wins, so a fresh saved entry is preferred over GPS
            // whenever enabled resolves true.
            locationProvider = when {
                LocationUtils.isValidBssid(key) &&
                key != null &&
                savedLocationStorage.hasFreshLocation(key) &&
                newSettingsEnabled -> SavedLocationProvider(savedLocationStorage, key)
                // && binds tighter than ||, and needsCurrentLocation true implies
                // newSettingsCacheEnabled true, so this branch in effect requires only location
                // permission.
                needsCurrentLocation
                        && ((LocationUtils.isWifiAvailable(context) || force)
                        && LocationUtils.isLocationEnabled(context)
                        || newSettingsCacheEnabled)
                        && LocationUtils.hasLocationPermission(context) -> createProvider(context, force)
                // Without the cache flag, GPS needs Wi-Fi or force, location turned on and
                // permission.
                !needsCurrentLocation
                        && (LocationUtils.isWifiAvailable(context) || force)
                        && LocationUtils.isLocationEnabled(context)
                        && LocationUtils.hasLocationPermission(context) -> createProvider(context, force)
                else -> null
            }
            when (val provider = locationProvider) {
                null -> {
                    // With no provider, the error reported depends only on whether permission is
                    // held.
                    when (LocationUtils.hasLocationPermission(context)) {
                        true -> localCallback.onError(GeolocationError(GeolocationProviders.NO_PROVIDER, "Unable to find a provider for the current conditions", GeolocationErrorId.NO_PROVIDER_ERROR))
                        else -> localCallback.onError(GeolocationError(GeolocationProviders.NO_PROVIDER, "The app doesn't have any location permission", GeolocationErrorId.NO_LOCATION_PERMISSION))
                    }
                }
                else -> {
                    // Only GPS providers take the connection and request settings; a saved
                    // provider is asked directly.
                    if (provider is GpsLocationProvider) {
                        // Without networkEnabled the provider is not connected; otherwise it is
                        // connected when asked for, or once the update interval has passed.
                        if (locationConfig.networkEnabled == null) {
                            provider.connected = false
                        } else if (locationConfig.networkEnabled == true) {
                            provider.connected = true
                        } else {
                            /* 5 minutes is the default if the user didn't set it */
                            val priority = locationConfig.priority
                            // priority is read as minutes here; for example 10 gives 10, while 0,
                            // a negative value or null gives 5.
                            val updateTime: Int = if (priority != null && priority > 0) priority else 5
                            val timeForUpdate = Calendar.getInstance()
                            timeForUpdate.timeInMillis = lastUpdate.timeInMillis
                            // For example, lastUpdate 12:00 and updateTime 5 give 12:05; a call at
                            // 12:06 connects and moves lastUpdate to 12:06.
                            timeForUpdate.add(Calendar.MINUTE, updateTime)
                            val needUpdateCall = Calendar.getInstance()
                            // Connecting resets lastUpdate and starts a new interval.
                            if (active || needUpdateCall.after(timeForUpdate)) {
                                // Cleared so later calls wait for the interval to pass.
                                active = false
                                provider.connected = true
                                lastUpdate = needUpdateCall
                            } else {
                                provider.connected = false
                            }
                        }
                        // The provider keeps its own default request unless the settings supply
                        // one.
                        locationConfig.request?.let { provider.defaultRequest = it }
                    }
                    // Started before the request, with the same callback and provider, so it is
                    // running while the request is in flight.
                    TimeoutManager(localCallback, provider, timeout).start()
                    provider.requestLocation(localCallback)
                }
            }
        }
    }

    fun stopUpdates() {
        // Does nothing when no provider has been stored yet.
        locationProvider?.stop()
    }

    /**
     * Requests location updates with the given request when the app has location permission.
     */
    fun requestLocationUpdates(context: Context, locationRequest: LocationRequest) {
        CoroutineScope(coroutineContext).launch {
            savedKey = LocationUtils.getNetworkBssidAsync(context)
            // true here, where obtainLocation passes false.
            val localCallback = LocationCallbackImpl(savedLocationStorage, true, savedKey)
            if (LocationUtils.hasLocationPermission(context)) {
                // Wi-Fi availability is not checked here. Only permission is required.
                val provider = createProvider(context, true)
                locationProvider = provider
                // These fields are set before checkAvailability so the provider sees the update
                // request and listener when it runs.
                provider.updatesRequested = true
                provider.updateRequest = locationRequest
                provider.listener = localCallback
                provider.checkAvailability(locationRequest)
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
     * Only the storage is included in the text.
     */
    override fun toString(): String {
        return "GeolocationManager{" +
                "savedLocationStorage=" + savedLocationStorage +
                '}'
    }

    internal class LocationExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(coroutineContext: CoroutineContext, throwable: Throwable) {
            // Uses the same topic that GeolocationManagerDI subscribes to, so a waiting
            // requestLocation receives the throwable under the "error" key.
            DataDispatcher.publish("location_callback_event_topic", bundleOf("error" to throwable))
        }
    }
}
