package com.quanerex.android.location.core

import android.content.Context
import com.quanerex.android.location.api.GeolocationProvider
import com.quanerex.android.location.api.model.Geolocation
import com.quanerex.android.location.core.mappers.LocationMappers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exposes the internal manager through the public GeolocationProvider API.
 */
internal class GeolocationManagerDI : GeolocationProvider {

    private var manager: GeolocationManager? = null

    private val mapper: Lazy<LocationMappers> = lazy { LocationMappers() }

    /**
     * Gets the saved location, mapped to the API model.
     */
    override suspend fun getSavedLocation(context: Context): Geolocation? = withContext(Dispatchers.IO) {
        // When manager is null, the shared GeolocationManager singleton is used.
        val geolocationManager = manager ?: GeolocationManager.getInstance(context)

        val savedLocation = geolocationManager.getSavedLocation(context)
        // the mapper is created even when there is no saved location
        mapper.value
        // Only latitude and longitude are carried into the API model.
        if (savedLocation == null) null else Geolocation(savedLocation.latitude, savedLocation.longitude)
    }
}
