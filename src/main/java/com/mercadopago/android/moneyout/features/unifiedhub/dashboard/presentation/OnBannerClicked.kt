/*
 * Handles a banner tap: tracks the banner's event when it has one, then opens its deeplink, so a
 * banner without tracking still opens.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BannerItem

internal class OnBannerClicked(private val activity: TransferDashboardActivity) : (BannerItem) -> Unit {
    override fun invoke(banner: BannerItem) {
        banner.track?.let(activity::trackEvent)
        activity.openDeeplink(banner.deeplink)
    }
}
