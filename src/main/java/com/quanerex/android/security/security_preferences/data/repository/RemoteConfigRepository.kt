package com.quanerex.android.security.security_preferences.data.repository

import android.location.Location
import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig

/**
 * Keeps the device's latest locations as they are published on "behavioral_location_fetched"
 * (a bundle with the Location under "location"): [primaryGeoData] is the latest fix and
 * [secondaryGeoData] the one before it. Null until a location arrives.
 */
class RemoteConfigRepository(val remoteConfig: SecurityRemoteConfig) : EventListener2 {

    @Volatile
    var primaryGeoData: Location? = null
        private set

    @Volatile
    var secondaryGeoData: Location? = null
        private set

    override fun onEvent(bundle: Bundle) {
        @Suppress("DEPRECATION")
        val location = bundle.getParcelable<Location>("location") ?: return
        synchronized(this) {
            secondaryGeoData = primaryGeoData
            primaryGeoData = location
        }
    }
}
