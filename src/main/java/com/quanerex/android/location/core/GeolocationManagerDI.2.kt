/*
 * Adapts the internal GeolocationManager to the public GeolocationProvider API, using an injected
 * manager when one is given and the singleton otherwise. getSavedLocation maps the stored location
 * directly. requestLocation turns the callback-and-topic flow into a suspending call: it
 * subscribes a one-shot LocationEventReceiver, converts the options into LocationSettings and
 * starts obtainLocation, whose result comes back on the event topic.
 */
package com.quanerex.android.location.core

import android.content.Context
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.location.api.GeolocationProvider
import com.quanerex.android.location.api.model.GeolocationError
import com.quanerex.android.location.api.model.GeolocationProviders
import com.quanerex.android.location.api.model.GeolocationResult
import com.quanerex.android.location.api.utils.LocationOptions
import com.quanerex.android.location.core.mappers.LocationMappers
import com.quanerex.android.location.core.utils.LocationSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Manager responsible for providing geolocation information
 * with dependency injection using the GeolocationManager and LocationMappers
 */
class GeolocationManagerDI() : GeolocationProvider {

    private val locationMappers by lazy { LocationMappers() }

    /**
     * Null when built with the no-argument constructor; each call then falls back to
     * GeolocationManager.getInstance.
     */
    private var geolocationManager: GeolocationManager? = null

    constructor(geolocationManager: GeolocationManager) : this() {
        this.geolocationManager = geolocationManager
    }

    /**
     * Returns the saved geolocation, if any.
     */
    override suspend fun getSavedLocation(context: Context): GeolocationResult {
        // The saved-location read runs on the IO dispatcher; a null mapping becomes a Failure
        // tagged SAVED with no error id.
        return withContext(Dispatchers.IO) {
            val safeManager = geolocationManager ?: GeolocationManager
                .getInstance(context)

            locationMappers.mapLocationCoreToApi(safeManager.getSavedLocation(context))
                ?.let { GeolocationResult.Success(geolocation = it) }
                ?: GeolocationResult.Failure(
                    error = GeolocationError(
                        provider = GeolocationProviders.SAVED,
                        message = "Saved location not available",
                        errorId = null
                    )
                )
        }
    }

    /**
     * Requests a fresh geolocation and suspends until the result is published
     * on the location event topic.
     */
    override suspend fun requestLocation(
        context: Context,
        useOldPlayServices: Boolean,
        requestTimeout: Long,
        requestOptions: LocationOptions
    ): GeolocationResult {
        // Subscribing comes first because obtainLocation only launches a coroutine and returns;
        // the result arrives later through the topic.
        return suspendCancellableCoroutine { cancelableTask ->
            DataDispatcher.subscribe(
                "location_callback_event_topic",
                LocationEventReceiver(
                    callback = LocationResultCancellableCallback(cancelableTask)
                )
            )

            // Only a cancellation cause that is an Exception leads to an unsubscribe call, made
            // with a new receiver wrapping ErrorCancellableCallback.
            cancelableTask.invokeOnCancellation { cause ->
                (cause as? Exception)?.let {
                    DataDispatcher.unsubscribe(
                        "location_callback_event_topic",
                        LocationEventReceiver(
                            callback = ErrorCancellableCallback(this@GeolocationManagerDI, it)
                        )
                    )
                }
            }

            // Null options become enabled false, networkEnabled false and priority 0, while
            // cacheEnabled passes through unchanged. In obtainLocation this rules out the saved
            // provider and, for a GPS provider, selects the throttled path with the 5-minute
            // default.
            val settings = with(requestOptions) {
                LocationSettings.Builder()
                    .setEnabled(enabled ?: false)
                    .setNetworkEnabled(networkEnabled ?: false)
                    .setPriority(priority ?: 0)
                    .setCacheEnabled(cacheEnabled)
                    .build()
            }

            val safeManager = geolocationManager ?: GeolocationManager
                .getInstance(context)

            // useOldPlayServices is passed as force, which skips the Wi-Fi check and is handed to
            // GpsLocationProvider.
            safeManager.obtainLocation(context, useOldPlayServices, requestTimeout, settings)
        }
    }
}
