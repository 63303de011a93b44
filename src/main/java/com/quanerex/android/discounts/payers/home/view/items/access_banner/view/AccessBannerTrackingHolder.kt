/*
 * Pairs an AccessBannerView with the mutable Tracking value that the view reports.
 */
package com.quanerex.android.discounts.payers.home.view.items.access_banner.view

import com.quanerex.android.discounts.payers.home.tracking.model.Tracking

class AccessBannerTrackingHolder(
    val view: AccessBannerView
) {
    var tracking: Tracking? = null
}
