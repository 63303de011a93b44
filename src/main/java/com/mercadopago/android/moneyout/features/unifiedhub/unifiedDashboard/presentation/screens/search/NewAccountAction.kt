/*
 * Runs when the new-account entry is chosen: it first reports a fixed tracking path with no extra
 * data, then tells the view model to handle the new-account click.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

internal class NewAccountAction(
    private val onTrack: (Track) -> Unit,
    private val viewModel: SearchDashboardViewModel,
) : () -> Unit {
    override fun invoke() {
        onTrack(TrackingEvents.track("/money_out/transfers/unified_input/home/new_account", null))
        viewModel.onNewAccountClick()
    }
}
