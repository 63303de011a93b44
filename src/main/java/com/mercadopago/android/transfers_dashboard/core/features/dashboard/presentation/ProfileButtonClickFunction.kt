/*
 * Handles a tap on the profile button by tracking the click and then opening the profile deeplink
 * from the menu data.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.commons.tracking.TrackingHelper2

private class ProfileButtonClickFunction(
    private val receiver: TransferDashboardActivity
) : () -> Unit {
    override fun invoke() {
        // When menuData, profile or its deeplink is null, nothing is tracked or opened.
        receiver.menuData?.profile?.deeplink?.let {
            receiver.trackEvent(
                TrackingHelper2.trackFor(
                    "/transfer/dashboard/profile_button_clicked"
                )
            )
            receiver.openDeeplink(it)
        }
    }
}
