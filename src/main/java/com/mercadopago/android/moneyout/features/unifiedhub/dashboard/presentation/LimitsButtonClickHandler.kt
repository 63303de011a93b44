/*
 * Handles the limits button: when the menu config supplies a limits link, it sends a click track
 * and then opens that link.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders

internal class LimitsButtonClickHandler(private val receiver: TransferDashboardActivity) : () -> Unit {
    override fun invoke() {
        with(receiver) {
            // If menuConfig, its limits item or the link is null, the click does nothing, not even
            // tracking.
            menuConfig?.itemLimits?.limitsLink?.let { limitsLink ->
                trackEvent(
                    TrackBuilders.createMoneyOutTrack(
                        path = "/money_out/transfers/home/limits_button_clicked",
                        extraData = null
                    )
                )
                openDeeplink(limitsLink)
            }
        }
    }
}
