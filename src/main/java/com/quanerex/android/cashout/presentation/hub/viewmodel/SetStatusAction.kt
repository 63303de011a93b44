/*
 * Writes the given event into the view model's status with setValue, replacing its current value.
 */
package com.quanerex.android.cashout.presentation.hub.viewmodel

import com.quanerex.android.cashout.presentation.Event

/**
 * Sets the event on the status
 */
internal class SetStatusAction(private val viewModel: CashoutHubListViewModel, private val event: Event) {
    suspend fun run() {
        viewModel.status.setValue(event)
    }
}
