/*
 * Fetches the groups for a prepared search and has the view model draw them around a given center.
 * The result is published on the view model's events as groups paired with that center. Any
 * exception from the fetch or the drawing becomes a fetch-error event instead.
 */
package com.quanerex.android.cashout.presentation.hub.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.domain.models.hub.SearchBody
import com.quanerex.android.cashout.presentation.HubEvent
import com.quanerex.android.cashout.presentation.hub.models.FetchError
import com.quanerex.android.cashout.presentation.hub.models.GroupsWithLocation

class GetGroupsListAction(
    private val latLng: LatLng?,
    private val viewModel: CashoutHubMapViewModel,
    private val searchBody: SearchBody,
    private val deviceDensity: String
) {
    /** Fetches the groups for [searchBody] and draws them around [latLng]. Does nothing without a location. */
    suspend operator fun invoke() {
        try {
            // A null location ends the call before any fetch, so no event is emitted at all.
            val center = latLng ?: return
            val body = viewModel.storesUseCase.getStores(searchBody, deviceDensity)
            viewModel.drawGroups(body, center) { viewModel.events.value = HubEvent(GroupsWithLocation(center, it)) }
        } catch (e: Exception) {
            viewModel.events.value = HubEvent(FetchError(ErrorCode.FETCH_NEW_HUB_MAP_RESPONSE, e.message, e))
        }
    }
}
