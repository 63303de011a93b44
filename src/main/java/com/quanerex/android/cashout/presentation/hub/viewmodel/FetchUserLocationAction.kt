package com.quanerex.android.cashout.presentation.hub.viewmodel

/**
 * Asks the location callback, if one is set, to fetch the user's location.
 */
internal class FetchUserLocationAction(private val viewModel: CashoutHubListViewModel) {
    suspend fun run() {
        // With no callback set, nothing is requested and no location status is published.
        viewModel.locationCallback?.onLocationRequested()
    }
}
