/*
 * Asks the view model's location callback for a location, doing nothing when no callback is set.
 */
package com.quanerex.android.cashout.presentation.hub.viewmodel

class FetchUserLocationAction(private val viewModel: CashoutHubMapViewModel) {

    operator fun invoke() {
        viewModel.locationCallback?.onLocationRequested()
    }
}
