package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerItem

// Tracks the banner click, if it has a track, and opens its link.
internal class BannerClickHandler(
    private val activity: TransferDashboardActivity
) : kotlin.jvm.functions.Function1<BannerItem, kotlin.Unit> {

    override fun invoke(item: BannerItem) {
        val track = item.track
        // A banner without a track still opens its link. Only the tracking step is skipped.
        if (track != null) {
            activity.trackEvent(track)
        }
        activity.openDeeplink(item.link)
    }
}
