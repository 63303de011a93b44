/*
 * Opens the limits link from the menu config and tracks the click; a missing config, limits item
 * or link makes the tap do nothing.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.commons.tracking.DashboardTrackFactory

class LimitsButtonClickHandler(private val receiver: TransferDashboardActivity) : () -> Unit {
    override fun invoke() {
        receiver.menuConfig?.itemLimits?.limitsLink?.let { limitsLink ->
            receiver.trackScreen(DashboardTrackFactory.buildDashboardTrack("/transfer/dashboard/limits_button_clicked"))
            receiver.openDeeplink(limitsLink)
        }
    }
}
