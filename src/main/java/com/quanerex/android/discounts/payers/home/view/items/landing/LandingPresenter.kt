/*
 * Keeps the accessibility target it reports to and the landing item set on it, initially null.
 */
package com.quanerex.android.discounts.payers.home.view.items.landing

import com.quanerex.android.discounts.payers.home.domain.models.items.landing.LandingItem

class LandingPresenter(
    @JvmField val view: AccessibilityTarget,
) {
    @JvmField
    var model: LandingItem? = null
}
