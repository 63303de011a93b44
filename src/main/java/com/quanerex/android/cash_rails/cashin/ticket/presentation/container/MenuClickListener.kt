/*
 * Forwards any menu item tap to the activity's view model as a Click event, always reporting it
 * handled.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.container

import android.view.MenuItem

class MenuClickListener(
    val activity: TicketContainerActivity
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem) =
        activity.viewModel.processUiEvent(UiEvent.Click).let { true }
}
