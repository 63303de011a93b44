package com.quanerex.android.data_privacy_helper.libdataprivacy.managers

import com.quanerex.android.data_privacy_helper.libdataprivacy.api.GeolocationApi
import com.quanerex.android.data_privacy_helper.libdataprivacy.managers.business.GeolocationUseCase
import com.quanerex.android.restclient.RestClient

/**
 * Builds the geolocation preferences manager: the preferences service's API and the use case that
 * keeps the fetched preferences. Every manager made here shares one use case, so a cache saved or
 * invalidated through one manager is what the others read.
 */
class DataPreferencesGeoLocationsManagerFactory {

    fun create(): DataPreferencesGeoLocationsManager =
        DataPreferencesGeoLocationsManager(
            RestClient.createBuilder(BASE_URL).createService(GeolocationApi::class.java),
            geolocationUseCase,
        )

    private companion object {
        const val BASE_URL = "https://api.marketplace.example/"

        val geolocationUseCase = GeolocationUseCase()
    }
}
