package com.quanerex.android.cashout.presentation.hub.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cashout.common.LocationErrors
import com.quanerex.android.cashout.presentation.Event
import com.quanerex.android.cashout.presentation.hub.models.HubErrorState
import com.quanerex.android.cashout.presentation.hub.models.HubLoadingState

/**
 * Loads the groups for the given location.
 *
 * In case of an error, sends the loading and error states to the UI.
 */
internal class GetGroupsListAction(
    private val viewModel: CashoutHubListViewModel,
    private val latLng: LatLng?,
    private val error: LocationErrors
) {

    suspend fun run() {
        // Any Exception from loading is swallowed here, so callers never see it.
        try {
            viewModel.loadGroups(latLng, error)
        } catch (ex: Exception) {
            // The loading state is sent before the error state, so the UI receives them in that
            // order.
            viewModel.sendEvent(Event(HubLoadingState))
            viewModel.sendEvent(Event(HubErrorState))
        }
    }
}
