/*
 * Handles the profile button: when the menu config supplies a profile link, it sends a click track
 * and then opens that link.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders

internal class ProfileButtonClickHandler(private val receiver: TransferDashboardActivity) : () -> Unit {
    override fun invoke() {
        with(receiver) {
            // If menuConfig, its profile item or the link is null, the click does nothing, not
            // even tracking.
            menuConfig?.itemProfile?.profileLink?.let { profileLink ->
                trackEvent(
                    TrackBuilders.createMoneyOutTrack(
                        path = "/money_out/transfers/home/profile_button_clicked",
                        extraData = null
                    )
                )
                openDeeplink(profileLink)
            }
        }
    }
}
