/*
 * Handles the outcome of a location request. A present location is stored on the view model as the
 * user location and announced on the separate location events stream. A missing location emits a
 * location error carrying the given error instead.
 */
package com.quanerex.android.cashout.presentation.hub.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cashout.common.LocationErrors
import com.quanerex.android.cashout.presentation.HubEvent
import com.quanerex.android.cashout.presentation.hub.models.LocationError
import com.quanerex.android.cashout.presentation.hub.models.LocationFetched
import com.quanerex.android.commons.location.model.Geolocation

class OnLocationFetchedAction(
    private val location: Geolocation?,
    private val viewModel: CashoutHubMapViewModel,
    private val error: LocationErrors
) {
    /** Checking if the fetched location has an error. */
    operator fun invoke() {
        location?.let {
            // Kept on the view model because new-area searches read userLocation when building
            // their search body.
            viewModel.userLocation = LatLng(location.latitude, location.longitude)
            viewModel.locationEvents.value = HubEvent(LocationFetched(LatLng(location.latitude, location.longitude)))
        } ?: run {
            viewModel.locationEvents.value = HubEvent(LocationError(error))
        }
    }
}
