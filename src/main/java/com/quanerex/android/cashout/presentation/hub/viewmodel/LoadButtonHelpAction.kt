/*
 * Publishes the view model's button help content as a hub event for the screen to show.
 */
package com.quanerex.android.cashout.presentation.hub.viewmodel

import com.quanerex.android.cashout.presentation.HubEvent
import com.quanerex.android.cashout.presentation.hub.models.ButtonHelp

class LoadButtonHelpAction(private val viewModel: CashoutHubMapViewModel) {

    operator fun invoke() {
        viewModel.events.value = HubEvent(ButtonHelp(viewModel.buttonHelp))
    }
}
