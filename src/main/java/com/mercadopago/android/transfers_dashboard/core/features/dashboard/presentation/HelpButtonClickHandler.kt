/*
 * Opens the FAQ link from the menu config and tracks the click; a missing config, help item or
 * link makes the tap do nothing.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.commons.tracking.DashboardTrackFactory

class HelpButtonClickHandler(private val receiver: TransferDashboardActivity) : () -> Unit {
    override fun invoke() {
        receiver.menuConfig?.itemHelp?.faqLink?.let { faqLink ->
            receiver.trackScreen(DashboardTrackFactory.buildDashboardTrack("/transfer/dashboard/faq_button_clicked"))
            receiver.openDeeplink(faqLink)
        }
    }
}
