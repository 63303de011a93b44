package com.quanerex.android.location.core

import android.content.Context
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.location.api.GeolocationProvider
import com.quanerex.android.location.api.model.Geolocation
import com.quanerex.android.location.api.model.GeolocationResult
import com.quanerex.android.location.api.utils.LocationOptions
import com.quanerex.android.location.core.mappers.LocationMappers
import com.quanerex.android.location.core.utils.LocationSettings
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Exposes the internal manager through the public GeolocationProvider API.
 */
internal class GeolocationManagerDI() : GeolocationProvider {

    /**
     * When null, each call resolves the shared GeolocationManager singleton using that call's
     * context.
     */
    private var manager: GeolocationManager? = null

    constructor(geolocationManager: GeolocationManager) : this() {
        this.manager = geolocationManager
    }

    private val mapper: Lazy<LocationMappers> = lazy { LocationMappers() }

    /**
     * Gets the saved location, mapped to the API model.
     */
    override suspend fun getLastKnownLocation(context: Context): Geolocation? = withContext(Dispatchers.IO) {
        // When manager is null, the shared GeolocationManager singleton is used.
        val geolocationManager = manager ?: GeolocationManager.getInstance(context)

        val savedLocation = geolocationManager.getSavedLocation(context)
        // the mapper is created even when there is no saved location
        mapper.value
        // Only latitude and longitude are carried into the API model.
        if (savedLocation == null) null else Geolocation(savedLocation.latitude, savedLocation.longitude)
    }

    /**
     * Requests a fresh geolocation and suspends until the result is published on the location
     * event topic. Unset options fall back to disabled, network off and priority 0.
     */
    override suspend fun requestLocation(
        context: Context,
        enabled: Boolean,
        timeout: Long,
        options: LocationOptions
    ): GeolocationResult = suspendCancellableCoroutine { task ->
        val receiver = LocationEventReceiver { result ->
            if (task.isActive) {
                task.resume(result)
            }
        }
        DataDispatcher.subscribe("location_callback_event_topic", receiver)
        // A cancelled request stops listening for its result.
        task.invokeOnCancellation {
            DataDispatcher.unsubscribe("location_callback_event_topic", receiver)
        }

        val settings = LocationSettings(LocationSettings.Builder().apply {
            this.enabled = options.enabled ?: false
            networkEnabled = options.networkEnabled ?: false
            priority = options.priority ?: 0
            cacheEnabled = options.cacheEnabled
        })

        val geolocationManager = manager ?: GeolocationManager.getInstance(context)
        geolocationManager.obtainLocation(context, enabled, timeout, settings)
    }
}
