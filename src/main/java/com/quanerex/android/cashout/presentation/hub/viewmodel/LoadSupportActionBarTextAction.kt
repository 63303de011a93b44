/*
 * Publishes the hub's support action bar title to the view model as an event carrying the fixed
 * key HUB_TITLE.
 */
package com.quanerex.android.cashout.presentation.hub.viewmodel

import com.quanerex.android.cashout.presentation.Event
import com.quanerex.android.cashout.presentation.hub.models.SupportActionBarText

internal class LoadSupportActionBarTextAction(private val viewModel: CashoutHubListViewModel) {
    suspend fun run() {
        try {
            viewModel.sendEvent(Event(SupportActionBarText("HUB_TITLE")))
        } catch (ex: Exception) {
            viewModel.sendEvent(Event(SupportActionBarText("")))
        }
    }
}
