package com.quanerex.android.location.core.providers

import com.quanerex.android.location.core.LocationCallbackImpl
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import com.quanerex.android.location.core.model.GeolocationErrorId
import com.quanerex.android.location.core.model.GeolocationProviders
import com.quanerex.android.location.core.repositories.SavedLocationStorage

/**
 * Provider class that computes the location from the saved geolocation, and not communicate directly with GPS.
 *
 */
internal class SavedLocationProvider(
    /**
     * Used for saving and retrieving saved location.
     */
    private val repository: SavedLocationStorage,
    /**
     * Key used for finding the saved location in the local repository.
     */
    private val key: String
) : LocationProvider {
    /**
     * Requests a saved location.
     *
     * @param loopListener used for receiving the result.
     */
    override fun requestLocation(loopListener: LocationCallbackImpl) {
        // If the stored key matches, the cached location is used without a freshness check.
        // Otherwise, or when it is null, lastGeolocation is used only if hasFreshLocation(key)
        // holds.
        val lastKey = repository.lastKey
        var lastLocation: Geolocation? = null
        // If the key is the same as the stored one, the cached location can be used.
        if (lastKey == key) {
            lastLocation = repository.lastGeolocation
        }
        if (lastLocation == null) {
            // Get it from repository.
            lastLocation =
                if (repository.hasFreshLocation(key)) {
                    repository.lastGeolocation
                } else {
                    null
                }
        }
        if (lastLocation == null) {
            // Both misses report NO_LOCATION from SAVED. Each call delivers exactly one callback,
            // synchronously.
            loopListener.onError(
                GeolocationError(
                    GeolocationProviders.SAVED,
                    "Error obtaining location",
                    GeolocationErrorId.NO_LOCATION
                )
            )
        } else {
            // The provider is set to SAVED, whatever it was stored with.
            lastLocation.provider = GeolocationProviders.SAVED
            loopListener.onLocation(lastLocation)
        }
    }

    /**
     * Nothing to cancel, because requestLocation completes before returning.
     */
    override fun stop() {
    }

    override fun toString(): String {
        return "SavedLocationProvider{" +
                "storage=" + repository +
                '}'
    }
}
