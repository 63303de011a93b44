/*
 * Handles a tap on the limits button by tracking the click and opening the limits deeplink from
 * the menu data.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.commons.tracking.TrackingHelper2

private class LimitsButtonClickFunction(
        private val receiver: TransferDashboardActivity
) : () -> Unit {
    override fun invoke() {
        // If menuData, limits or its deeplink is null the tap does nothing, not even tracking.
        receiver.menuData?.limits?.deeplink?.let {
            receiver.trackEvent(TrackingHelper2.trackFor("/transfer/dashboard/limits_button_clicked"))
            receiver.openDeeplink(it)
        }
    }
}
