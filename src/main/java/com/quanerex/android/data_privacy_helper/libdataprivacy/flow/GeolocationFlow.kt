package com.quanerex.android.data_privacy_helper.libdataprivacy.flow

import com.quanerex.android.data_privacy_helper.libdataprivacy.handlers.GeoLocationsHandlerImpl
import com.quanerex.android.data_privacy_helper.libdataprivacy.models.GetGeoLocationsPreferencesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Flow class that provides access to geolocation preferences.
 *
 * @property handler The handler responsible for managing geolocation preferences.
 */
class GeolocationFlow internal constructor(
    private val handler: GeoLocationsHandlerImpl
) {
    /**
     * Checks whether the app has global geolocation permission.
     *
     * @param appName The name of the app.
     * @return The response containing geolocation preferences.
     */
    suspend fun hasGlobalPermission(appName: String): GetGeoLocationsPreferencesResponse {
        val response =
            withContext(Dispatchers.IO) {
                // Reading manager.value here also builds the manager on first use, so both that
                // creation and the preferences lookup run on the IO dispatcher instead of the
                // caller's thread.
                handler.manager.value.getGeoLocationsPreferences(appName)
            }
        return response
    }
}
