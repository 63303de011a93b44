/*
 * Asks the remote geolocation API for a suggestion and wraps the outcome as a Result inside a cold
 * flow, so the request runs again on every collection. Coordinates are sent as their toString()
 * text, and exceptions from the call or the conversion become a failed Result rather than a thrown
 * error.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data

import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.transfer_components.suggestion.geoloc.data.local.TCOLocationSuggestionLocalStorage
import com.quanerex.android.transfer_components.suggestion.geoloc.data.remote.api.SuggestionGeolocationApi
import com.quanerex.android.transfer_components.suggestion.geoloc.data.remote.odr.TCOLocationSuggestionConfiguration
import com.quanerex.android.transfers_components.core.commons.error.ComponentsErrorCodes
import com.quanerex.android.transfers_components.core.commons.network.toResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal class TCOLocationSuggestionRepository(
    val service: SuggestionGeolocationApi,
    val localStorage: TCOLocationSuggestionLocalStorage,
    val cacheConfig: TCOLocationSuggestionConfiguration
) {

    fun fetchSuggestion(
        flowId: String,
        journeyId: String,
        geolocation: Geolocation,
    ) = flow {
        // Nothing here runs until the flow is collected.
        val response = service.fetchSuggestion(
            flowId = flowId,
            journeyId = journeyId,
            latitude = geolocation.latitude.toString(),
            longitude = geolocation.longitude.toString(),
        )

        // Exceptions thrown by a downstream collector are not caught by the catch below and still
        // propagate.
        emit(response.toResult(ComponentsErrorCodes.LOCATION_SUGGESTION_COMPONENT_ERROR))
    }.catch { error ->
        when (error) {
            else -> emit(Result.failure(error))
        }
    }
}
