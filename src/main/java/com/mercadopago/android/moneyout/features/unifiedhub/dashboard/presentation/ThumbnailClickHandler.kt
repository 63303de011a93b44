/*
 * Sends a tap track for a recent-contact thumbnail that reports how many recent contacts the
 * adapter currently lists.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.commons.tracking.TrackBuilders

import kotlin.collections.hashMapOf

internal class ThumbnailClickHandler(private val receiver: TransferDashboardActivity) : () -> Unit {

    override fun invoke() {
        // The count is sent as a string, such as "5", and the tap does nothing besides tracking.
        receiver.trackEvent(
            TrackBuilders.createMoneyOutTrack(
                path = "/money_out/transfers/home/tap_thumbnail_recent_contact",
                extraData = hashMapOf(
                    "total_recent_contacts" to "${receiver.recentAccountsAdapter.currentList.size}"
                )
            )
        )
    }
}
