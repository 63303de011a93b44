/*
 * Supplies the last saved location from the shared geolocation storage. It loads that location
 * into the in-memory cache when the cache is empty and returns null once the location has expired.
 */
package com.quanerex.android.melidata.location

import android.content.Context
import com.quanerex.android.location.core.GeolocationManager

class DefaultLocationProvider(private val context: Context) : LocationProvider {

    override fun getLocation(): Geolocation2? {
        val stored = GeolocationManager.getInstance(context).savedLocationStorage
        // Storage is read only while the cache is empty, so later calls reuse the loaded value.
        if (stored.cachedGeolocation == null) {
            val key = "LAST_SAVED_LOCATION"
            stored.cachedGeolocation = stored.loadGeolocation(key)
        }

        stored.cachedGeolocation?.let {
            geolocation ->
            if (!geolocation.isExpired) {
                return Geolocation2(geolocation.latitude, geolocation.longitude)
            }
        }
        return null
    }
}
