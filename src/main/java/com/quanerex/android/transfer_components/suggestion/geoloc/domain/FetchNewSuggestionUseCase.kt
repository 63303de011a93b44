/*
 * Saves the given geolocation, then requests a location suggestion for it and returns the
 * suggestion flow, with upstream errors absorbed.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.domain

import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.transfer_components.suggestion.geoloc.data.TCOLocationSuggestionRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest

class FetchNewSuggestionUseCase(
    private val repository: TCOLocationSuggestionRepository,
) {
    fun fetch(
        flowId: String,
        journeyId: String,
        geolocation: Geolocation,
    ) = repository.localStorage.saveGeolocation(geolocation)
        .flatMapLatest {
            // Runs on each emission of the save flow; if the save emits again, flatMapLatest
            // cancels the pending fetch and restarts it with the same arguments.
            repository.fetchLocationSuggestion(
                flowId = flowId,
                journeyId = journeyId,
                geolocation = geolocation,
            )
        }
        .catch {
        }
}
