/*
 * Decides whether a new suggestion is needed by comparing the current geolocation with the cached
 * one against the configured time and distance limits. combine emits a Boolean once both flows
 * have produced a value, and again on each later value. Any error yields true.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.domain

import com.quanerex.android.location.core.model.Geolocation
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

class ShouldFetchNewSuggestionUseCase(
    private val getCacheConfigUseCase: GetCacheConfigUseCase,
    private val getCachedGeolocationUseCase: GetCachedGeolocationUseCase,
    private val getDistanceBetweenGeolocationsUseCase: GetDistanceBetweenGeolocationsUseCase,
    private val getTimeBetweenGeolocationsUseCase: GetTimeBetweenGeolocationsUseCase,
) {
    fun shouldFetchNewSuggestion(
        geolocation: Geolocation
    ) = combine(
        getCachedGeolocationUseCase.getLastCachedGeolocation(),
        getCacheConfigUseCase.getCacheConfig()) { cachedGeolocation, cacheConfig ->
        val cachedFetchWereOlderThanMinimum =
            getTimeBetweenGeolocationsUseCase.getTimeBetweenGeolocations(
                geolocation.fetchTimestamp,
                cachedGeolocation.fetchTimestamp
            ) > cacheConfig.timeCacheSuggestion
        val userHasMovedEnough =
            getDistanceBetweenGeolocationsUseCase.getDistanceBetweenGeolocations(
                geolocation.latitude,
                geolocation.longitude,
                cachedGeolocation.latitude,
                cachedGeolocation.longitude,
            ) > cacheConfig.distanceCacheSuggestion
        // Both limits must be strictly exceeded. For example, if the time gap is over
        // timeCacheSuggestion but the distance equals distanceCacheSuggestion, the result is
        // false.
        cachedFetchWereOlderThanMinimum && userHasMovedEnough
    }.catch { emit(true) }
}
