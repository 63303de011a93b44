/*
 * Handles the help button: when the menu config supplies a FAQ link, it sends a click track and
 * then opens that link.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders

internal class HelpButtonClickHandler(private val receiver: TransferDashboardActivity) : () -> Unit {
    override fun invoke() {
        with(receiver) {
            // If menuConfig, its help item or the link is null, nothing is tracked or opened.
            menuConfig?.itemHelp?.faqLink?.let { faqLink ->
                trackEvent(
                    TrackBuilders.createMoneyOutTrack(
                        path = "/money_out/transfers/home/faq_button_clicked",
                        extraData = null
                    )
                )
                openDeeplink(faqLink)
            }
        }
    }
}
