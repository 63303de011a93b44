package com.quanerex.android.data_privacy_helper.libdataprivacy.handlers

import com.quanerex.android.data_privacy_helper.libdataprivacy.managers.DataPreferencesGeoLocationsManager
import com.quanerex.android.data_privacy_helper.libdataprivacy.managers.DataPreferencesGeoLocationsManagerFactory
import com.quanerex.android.data_privacy_helper.libdataprivacy.models.GeoLocations
import com.quanerex.android.data_privacy_helper.libdataprivacy.models.GetGeoLocationsPreferencesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Blocking access to the user's geolocation preferences, for callers outside coroutines (the
 * permissions library): [getProfile] answers the preference that applies now, [updateGeoLocations]
 * saves a new one. Both wait for the manager's answer on the IO dispatcher.
 */
class DataPrivacyHandler @JvmOverloads constructor(
    private val factory: DataPreferencesGeoLocationsManagerFactory = DataPreferencesGeoLocationsManagerFactory()
) {

    /** Built on first use and then reused. */
    private val manager: DataPreferencesGeoLocationsManager by lazy { factory.create() }

    /**
     * The geolocation preference for the current screen, as the manager resolves it (stored
     * preferences, essential libraries, or the default when the flow is off or nothing is stored).
     */
    fun getProfile(): GetGeoLocationsPreferencesResponse = runBlocking(Dispatchers.IO) {
        DataPreferencesGeoLocationsManager.getGeoLocationsPreferences(manager)
    }

    /**
     * Saves [geoLocations] as the user's preference; true when the service took it (the cache is
     * then dropped and fetched again), false when it could not be saved.
     */
    fun updateGeoLocations(geoLocations: GeoLocations): Boolean = runBlocking(Dispatchers.IO) {
        manager.saveGeoLocationsPreferences(geoLocations)
    }
}
