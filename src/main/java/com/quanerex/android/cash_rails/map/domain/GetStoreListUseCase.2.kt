/*
 * Builds a store list request from the search parameters and sends it to the search repository.
 * Location is attached only when the current user location is known, with coordinates turned into
 * strings. The search point falls back to the current location when no search location is given.
 * In the response, the first store that has an alert card is moved to the front of the list.
 */
package com.quanerex.android.cash_rails.map.domain

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.map.domain.mapper.MapDomainMapper
import com.quanerex.android.cash_rails.map.domain.model.StoreListSearchParams
import com.quanerex.android.cash_rails.map.domain.model.search.GetStoreListParams
import com.quanerex.android.cash_rails.map.domain.model.search.LocationSearchDomain
import com.quanerex.android.cash_rails.map.domain.model.search.Point
import com.quanerex.android.cash_rails.map.domain.model.search.StoresResponse
import com.quanerex.android.cash_rails.map.domain.repository.SearchRepository

/**
 * Caso de uso para obtener la lista de tiendas.
 *
 * @property repository Repositorio de tiendas.
 *
 */
internal class GetStoreListUseCase(
    private val repository: SearchRepository,
    private val mapper: MapDomainMapper,
) {
    suspend operator fun invoke(
        storeListSearchParams: StoreListSearchParams
    ): StoresResponse {
        val currentUserLocation: LatLng? = storeListSearchParams.currentUserLocation
        val searchUserLocation: LatLng? = storeListSearchParams.searchUserLocation
        val userLocationPointDomain: Point? =
            currentUserLocation?.let {
                Point(
                    latitude = it.latitude.toString(),
                    longitude = it.longitude.toString()
                )
            }
        // Example: search location null and current location (1.5, 2.0) give a search point of
        // latitude "1.5" and longitude "2.0".
        val requestSearchUserLocationPointDomain: Point? =
            searchUserLocation?.let {
                Point(
                    latitude = it.latitude.toString(),
                    longitude = it.longitude.toString()
                )
            } ?: userLocationPointDomain

        // Without a current location no location is sent, even when a search location was given.
        val locationSearchDomain: LocationSearchDomain? = userLocationPointDomain?.let {
            LocationSearchDomain(
                userLocation = it,
                searchUserLocationDomain = requestSearchUserLocationPointDomain
            )
        }
        val getStoreListParams =
            GetStoreListParams(storeListSearchParams, locationSearchDomain)
        return repository
            .getStoresList(getStoreListParams)
            .let { response ->
                val components = response.components
                val stores = components?.stores

                // Example: stores [A, B(alert), C(alert)] become [B, A, C]; only the first alert
                // store moves and the others keep their order. Null stores stay null.
                val updatedStores = stores?.let { list ->
                    val indexed = list.withIndex().firstOrNull {
                        it.value.bottomCardDomain.alertCard != null
                    }
                    if (indexed != null) {
                        list.toMutableList().apply {
                            removeAt(indexed.index)
                            add(0, indexed.value)
                        }.toList()
                    } else {
                        list
                    }
                }

                // When components or stores are null, the repository response is returned
                // untouched.
                if (components != null && updatedStores != null) {
                    response.copy(components = components.copy(stores = updatedStores))
                } else {
                    response
                }
            }
    }
}
