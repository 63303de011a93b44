/*
 * Receives the outcome of one request from a provider. It saves each location to shared
 * preferences and publishes it, or an error, on the location event topic that
 * LocationEventReceiver listens to. dispatchedResult limits publishing to one result unless
 * alwaysDispatch is set.
 */
package com.quanerex.android.location.core

import androidx.core.os.bundleOf
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.location.core.providers.LocationCallback
import com.quanerex.android.location.core.repositories.SavedLocationStorage
import com.quanerex.android.location.core.utils.LocationUtils

class LocationCallbackImpl(
    private val savedLocationStorage: SavedLocationStorage,
    private val alwaysDispatch: Boolean,
    private val savedLocationKey: String?
) : LocationCallback {

    private var dispatchedResult: Boolean = false

    override fun onLocation(geolocation: Geolocation) {
        val key = savedLocationKey
        // The per-network entry is written only for a valid BSSID with no fresh entry, so an
        // existing fresh location is kept.
        if (key != null && LocationUtils.isValidBssid(key) && !savedLocationStorage.hasFreshLocation(key)) {
            savedLocationStorage.preferences?.edit()?.putString(
                key, savedLocationStorage
                .parser.serialize(geolocation)
            )?.apply()
        }

        // The in-memory cache and LAST_SAVED_LOCATION are updated on every location, whether or
        // not it gets published.
        with(savedLocationStorage) {
            cachedGeolocation = geolocation
            this.preferences
                ?.edit()
                ?.putString("LAST_SAVED_LOCATION", savedLocationStorage.parser.serialize(geolocation))
                ?.apply()
        }

        if (!dispatchedResult || alwaysDispatch) {
            DataDispatcher.publish("location_callback_event_topic", bundleOf("location" to geolocation))
            dispatchedResult = true
        }
    }

    override fun onError(error: GeolocationError) {
        // Errors ignore alwaysDispatch: once anything has been published, later errors are
        // dropped.
        if (!dispatchedResult) {
            DataDispatcher.publish("location_callback_event_topic", bundleOf("error" to error))
            dispatchedResult = true
        }
    }

    override fun toString(): String {
        return "LocationCallbackImpl{" +
            "savedLocationStorage=" + savedLocationStorage +
            ", dispatchedResult='" + dispatchedResult + '\''.toString() +
            '}'.toString()
    }
}
