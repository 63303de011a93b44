/*
 * Handles a phone contact tap by passing the contact, which may be null, straight to the view
 * model, and only afterwards sending a fixed tracking event with no extra data, the reverse order
 * of the new-account action.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.search

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.tracking.TrackingEvents
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels.SearchDashboardViewModel

internal class PhoneContactClickHandler(
    private val viewModel: SearchDashboardViewModel,
    private val onTrack: (Track) -> Unit,
) : (String?) -> Unit {
    override fun invoke(contact: String?) {
        viewModel.onPhoneContactClick(contact)
        onTrack(TrackingEvents.track("/money_out/transfer/unified_input/home/phone_contact", null))
    }
}
