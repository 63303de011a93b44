package com.quanerex.android.cashout.presentation.hub.viewmodel

import com.quanerex.android.cashout.presentation.Event

/**
 * Sets the event on the user's location status
 */
internal class SetLocationStatusAction(private val viewModel: CashoutHubListViewModel, private val event: Event) {
    suspend fun run() {
        // Replaces the previous location status. Nothing here suspends.
        viewModel.locationStatus.setValue(event)
    }
}
