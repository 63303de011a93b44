/*
 * Turns a fetched location, or its absence, into a location status event on the view model. Both
 * outcomes are handed to SetLocationStatusAction inside a new coroutine launched on the main
 * dispatcher in viewModelScope. So run returns without waiting for the status to be set.
 */
package com.quanerex.android.cashout.presentation.hub.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cashout.common.LocationErrors
import com.quanerex.android.cashout.presentation.Event
import com.quanerex.android.cashout.presentation.hub.models.LocationAvailable
import com.quanerex.android.cashout.presentation.hub.models.LocationUnavailable
import com.quanerex.android.commons.location.model.Geolocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Publishes the user's location status: the error when no location was fetched,
 * otherwise the latitude and longitude after a short delay.
 */
internal class OnLocationFetchedAction(
    private val viewModel: CashoutHubListViewModel,
    private val location: Geolocation?,
    private val error: LocationErrors
) {

    suspend fun run() {
        // A null location means no fix was obtained, so the supplied error is wrapped in
        // LocationUnavailable.
        if (location == null) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                SetLocationStatusAction(viewModel, Event(LocationUnavailable(error))).run()
            }

            // Returning here skips the delay, so the unavailable status is posted at once.
            return
        }

        // Suspends the caller for half a second; cancelling the calling coroutine stops the action
        // here, before any status is posted.
        delay(500L)

        val latLng = LatLng(location.latitude, location.longitude)

        // setValue then runs on the main dispatcher, whatever dispatcher called run.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            SetLocationStatusAction(
                viewModel,
                Event(LocationAvailable(latLng))
            ).run()
        }
    }
}
