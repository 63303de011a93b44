/*
 * Searches a newly chosen map area using the view model's current search types and radius as the
 * distance limit. The search location carries both the selected map point and the user's stored
 * location. The fetched groups are drawn around the selected point and published as a new-area
 * event. Any exception becomes a fetch-error event with the same error code the plain group search
 * uses.
 */
package com.quanerex.android.cashout.presentation.hub.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.domain.models.hub.SearchBody
import com.quanerex.android.cashout.presentation.HubEvent
import com.quanerex.android.cashout.presentation.hub.models.FetchError
import com.quanerex.android.cashout.presentation.hub.models.NewAreaGroups

class GetNewAreaGroupsListAction(
    private val latLng: LatLng?,
    private val viewModel: CashoutHubMapViewModel,
    private val deviceDensity: String
) {
    /** Searches the groups of a new map area centered on [latLng], together with the user's location. */
    suspend operator fun invoke() {
        try {
            val userSelectedLocation = latLng
            val userLocation = viewModel.userLocation
            val searchBody = SearchBody(
                searchTypes = viewModel.searchTypes,
                limitDistance = viewModel.radius
            )
            searchBody.location = SearchBody.Location(
                userSelectedLocation,
                userLocation
            )
            // The search body is built before this check, but a null selected point still stops
            // the call before the fetch, so nothing is emitted.
            val center = latLng ?: return
            val body = viewModel.storesUseCase.getStores(searchBody, deviceDensity)
            viewModel.drawGroups(body, center) { viewModel.events.value = HubEvent(NewAreaGroups(it)) }
        } catch (e: Exception) {
            viewModel.events.value = HubEvent(FetchError(ErrorCode.FETCH_NEW_HUB_MAP_RESPONSE, e.message, e))
        }
    }
}
