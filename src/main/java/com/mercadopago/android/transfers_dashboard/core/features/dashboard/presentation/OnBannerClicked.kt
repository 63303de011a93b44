/*
 * Handles a banner tap by first sending its tracking data, skipped when track is null, and then
 * opening its link.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.BannerItem

internal fun TransferDashboardActivity.onBannerClicked(bannerItem: BannerItem) {
    // track
    bannerItem.track?.let {
        trackScreen(it)
    }
    // deeplink
    openDeeplink(bannerItem.link)
}
