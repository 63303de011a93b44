/*
 * Queries stores for a map viewport. The corners of the bounds and the user position are formatted
 * as strings, the query parameters are merged with the filter choices, and the repository
 * service's getStores is called on the IO dispatcher. On success the returned stores go to
 * pinBitmapFetcher, and the response is then returned to the caller as it came back.
 */
package com.quanerex.android.discovery.interactor

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.quanerex.android.discovery.core.model.Error
import com.quanerex.android.discovery.core.model.Response
import com.quanerex.android.discovery.core.model.ResponseSuccess
import com.quanerex.android.discovery.dtos.MarketplaceResponse
import com.quanerex.android.discovery.repository.MarketplaceRepository
import com.quanerex.android.discovery.repository.RepositoryContract
import com.quanerex.android.discovery.utils.CoordinateFormatter
import com.quanerex.android.instore_ui_components.core.filtercomponent.dto.FilterResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarketplaceInteractor(private val repository: RepositoryContract, private val pinBitmapFetcher: PinBitmapFetcher) {

    /**
     * Counts the store requests made by this instance and is sent with each one. It starts at 0
     * and rises after every call, including failed ones.
     */
    private var requestCount: Int = 0

    suspend fun retrieveMarketplaceResponse(
        bounds: LatLngBounds,
        userLocation: LatLng,
        filterResults: List<FilterResult>,
        queryParameters: Map<String, String>?
    ): Response<Throwable, MarketplaceResponse> = withContext(Dispatchers.IO) {
        val northeast = CoordinateFormatter.format(bounds.northeast)
        val southwest = CoordinateFormatter.format(bounds.southwest)
        // This needs a MarketplaceRepository; any other RepositoryContract implementation makes
        // the cast throw.
        val marketplaceRepository = repository as MarketplaceRepository
        val latitude = userLocation.latitude.toString()
        val longitude = userLocation.longitude.toString()

        // One value per filter tag overrides the query parameters; "none" and "false" entries are not sent
        val filterParams = filterResults.distinctBy { it.tag }.associate { it.tag to it.value }
        // For example, the query {sort=none, open=true} with a filter open=false sends nothing for
        // either key.
        val enabledParams = ((queryParameters ?: emptyMap()) + filterParams).filter { (_, value) ->
            value.toBoolean() || (value != "none" && value != "false")
        }

        val response = marketplaceRepository.service.getStores(
            latitude,
            longitude,
            northeast!!,
            southwest!!,
            requestCount,
            enabledParams
        )

        val marketplaceResponse = when (response) {
            is Error -> null
            is ResponseSuccess -> response.value
        }
        val stores = marketplaceResponse?.stores
        // Pins are fetched only when the response succeeds and carries a store list.
        if (stores != null) {
            pinBitmapFetcher.fetchPins(stores)
        }
        requestCount++
        response
    }
}
