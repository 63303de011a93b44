/*
 * Handles a tap on the search field: it opens search with a null argument and records an
 * input-focus tracking event.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.home

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents

internal class DashboardHomeSearchClick(
    private val goToSearch: (String?) -> Unit,
    private val onTrack: (Track) -> Unit
) : Function0<Unit> {
    public override operator fun invoke() {
        goToSearch.invoke(null)
        // Sent after navigation, with the text field flagged as focused.
        onTrack.invoke(TrackingEvents.track("/money_out/transfers/unified_input/home/input_focus", mapOf("textfield_focus" to "true")))
    }
}
