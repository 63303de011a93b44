/*
 * Runs a store search on the injected dispatcher and returns the repository's StoresResponse
 * unchanged. Two private helpers use no instance state: one copies the response's tracking data
 * with an added event entry, and the other gives the great-circle distance in whole meters.
 */
package com.quanerex.android.cash_rails.map.domain

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.map.domain.model.StoreMapSearchParams
import com.quanerex.android.cash_rails.map.domain.model.search.LocationDomain
import com.quanerex.android.cash_rails.map.domain.model.search.StoresResponse
import com.quanerex.android.cash_rails.map.domain.model.search.TracksDomain
import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository
import com.quanerex.android.cash_rails.map.presentation.map.mapper.StoreMapAttrsMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

internal class GetStoreMapByRulesUseCase(
    private val repository: SearchRepository,
    val defaultCoroutineDispatcher: CoroutineDispatcher,
    private val storeMapAttrsMapper: StoreMapAttrsMapper
) {

    /**
     * withContext moves the repository call onto defaultCoroutineDispatcher and resumes the caller
     * in its own context; exceptions from searchStores propagate to the caller.
     */
    suspend operator fun invoke(searchParams: StoreMapSearchParams): StoresResponse =
        withContext(defaultCoroutineDispatcher) {
            repository.searchStores(searchParams)
        }

    /**
     * Returns null when components or tracks is null; a null map or melidata stays null in the
     * copy, so the new entry is lost.
     */
    private fun StoresResponse.withNavigationRule(navigationRuleCase: String): TracksDomain? {
        val tracks = components?.tracks
        val currentData = tracks?.map?.melidata?.eventData ?: mapOf()
        val updatedData = currentData.toMutableMap().apply {
            // Overwrites any existing value under this key, e.g. {a=1} becomes {a=1,
            // navigation_rule_case=X}.
            put("navigation_rule_case", navigationRuleCase)
        }

        return tracks?.copy(
            map = tracks.map?.let { map ->
                map.copy(
                    melidata = map.melidata?.copy(
                        eventData = updatedData
                    )
                )
            }
        )
    }

    companion object {
        private const val DEFAULT_INT = 0

        // Haversine distance in meters
        private fun distanceBetween(origin: LatLng, destination: LocationDomain): Int {

            val earthRadius = 6.371E6
            val originLatitude = Math.toRadians(origin.latitude)
            val destinationLatitude = Math.toRadians(destination.lat)
            val deltaLatitude = Math.toRadians(destination.lat - origin.latitude)
            val deltaLongitude = Math.toRadians(destination.lng - origin.longitude)
            // The haversine term a is the square of half the chord between the two points on a
            // unit sphere, in the range 0..1.
            val a = sin(deltaLatitude / 2) * sin(deltaLatitude / 2) +
                    cos(originLatitude) * cos(destinationLatitude) *
                    sin(deltaLongitude / 2) * sin(deltaLongitude / 2)
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))
            val distanceRes = earthRadius * c
            // roundToInt rounds halves up, so 1234.5 m becomes 1235.
            return distanceRes.roundToInt()
        }
    }
}
