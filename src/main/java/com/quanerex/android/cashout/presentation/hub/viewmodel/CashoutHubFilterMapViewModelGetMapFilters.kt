/*
 * Fetches map filters for the given location and then calls updateFilters, or sends a HubEvent
 * with ActionRequiredState if either step throws.
 */
package com.quanerex.android.cashout.presentation.hub.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cashout.presentation.HubEvent
import com.quanerex.android.cashout.presentation.hub.models.ActionRequiredState

internal suspend fun CashoutHubFilterMapViewModel.getMapFilters(latLng: LatLng) {
    try {
        // If this call throws, mapFilters keeps its previous value.
        mapFilters = getFilterUserCase(latLng)
        updateFilters(filters)
    } catch (exception: Exception) {
        sendEvent(
            HubEvent(state = ActionRequiredState),
        )
    }
}
