/*
 * Reads the last cached geolocation from the repository's local storage as a flow of plain
 * geolocations.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.domain

import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.transfer_components.suggestion.geoloc.data.TCOLocationSuggestionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCachedGeolocationUseCase(
    private val repository: TCOLocationSuggestionRepository,
) {
    fun getLastCachedGeolocation(): Flow<Geolocation> = flow {
        // A failed stored Result surfaces as an exception here, so callers must catch it.
        repository.localStorage.getCachedGeolocation().collect(GetCachedGeolocationFlowCollector(this))
    }
}
