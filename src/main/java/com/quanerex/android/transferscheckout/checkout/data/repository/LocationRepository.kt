/*
 * Registers for the location callback topic and starts periodic location updates as soon as it is
 * constructed. Each dispatched bundle is checked for two keys independently. A location replaces
 * lastLocationFlow with a single-value flow. An error is reported to tracking. If both keys are
 * present, both happen.
 */
package com.quanerex.android.transferscheckout.checkout.data.repository

import android.content.Context
import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DispatcherHub
import com.quanerex.android.data_dispatcher.core.DispatcherSubscriber
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEngine
import com.quanerex.android.location.core.GeolocationManager
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.location.core.utils.LocationConfig
import com.quanerex.android.transferscheckout.commons.tracking.Track
import com.quanerex.android.transferscheckout.commons.tracking.Tracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class LocationRepository(
    context: Context,
    locationConfig: LocationConfig,
    geolocationManager: GeolocationManager
) : DispatcherSubscriber {

    /**
     * The Tracker is built only when the first error arrives.
     */
    private val trackerLazy = lazy { Tracker() }

    /**
     * Stays null until a location event arrives; each new location replaces it, while collectors
     * of an earlier flow keep the old value.
     */
    var lastLocationFlow: Flow<Geolocation>? = null

    override fun onEvent(bundle: Bundle) {
        bundle.run {
            getParcelable<Geolocation>("location")?.let { location ->
                lastLocationFlow = flow {
                    emit(location)
                }
            }
            // Missing error fields are reported as "Unknown", so every tracking entry carries all
            // four keys.
            getParcelable<GeolocationError>("error")?.let { error ->
                with(
                    hashMapOf(
                        "geolocation_error_cause" to (error.cause?.name ?: "Unknown"),
                        "geolocation_error_message" to (error.message ?: "Unknown"),
                        "geolocation_error_provider" to (error.provider?.name ?: "Unknown"),
                        "geolocation_error_exception_message" to (error.exception?.message
                            ?: "Unknown")
                    )
                ) {
                    trackerLazy.value.track(
                        Track(
                            Track.Type.APP,
                            path = "/transfer/checkout/geolocation_error",
                            data = this,
                            trackerType = setOf(Track.TrackerType.MELI_DATA)
                        )
                    )
                }
            }
        }
    }

    init {
        DispatcherHub.register("location_callback_event_topic", this)

        // Asks for updates at a 3000 ms interval, with the provider enabled.
        geolocationManager.requestLocationUpdates(
            context,
            enableProvider = true,
            locationConfig = locationConfig,
            intervalMs = 3000L
        )
    }

    override fun engineClass() = BaseEngine::class.java
    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    companion object {
        private const val NO_VALUE = 0
    }
}
