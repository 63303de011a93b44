/*
 * Opens the profile link from the menu config and tracks the click; a missing config, profile item
 * or link makes the tap do nothing.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.commons.tracking.DashboardTrackFactory

class ProfileButtonClickHandler(private val receiver: TransferDashboardActivity) : () -> Unit {
    override fun invoke() {
        receiver.menuConfig?.itemProfile?.profileLink?.let { profileLink ->
            receiver.trackScreen(DashboardTrackFactory.buildDashboardTrack("/transfer/dashboard/profile_button_clicked"))
            receiver.openDeeplink(profileLink)
        }
    }
}
