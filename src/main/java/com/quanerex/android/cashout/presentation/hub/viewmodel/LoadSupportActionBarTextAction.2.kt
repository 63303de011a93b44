/*
 * Publishes the support action bar title as a hub event carrying the fixed text HUB_TITLE.
 */
package com.quanerex.android.cashout.presentation.hub.viewmodel

import com.quanerex.android.cashout.presentation.HubEvent
import com.quanerex.android.cashout.presentation.hub.models.SupportActionBarText

class LoadSupportActionBarTextAction(private val viewModel: CashoutHubMapViewModel) {

    operator fun invoke() {
        viewModel.events.value = HubEvent(SupportActionBarText("HUB_TITLE"))
    }
}
