/*
 * When invoked, sends a "/close" event with no payload through the presenter's tracker, which must
 * be a DeeplinkTracker or the cast throws ClassCastException.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker

internal class BindCloseTracker(private val presenter: CostsSectionPresenter) : () -> Unit {
    override fun invoke() {
        val deeplinkTracker = presenter.tracker as DeeplinkTracker
        deeplinkTracker.trackingManager.track(TrackType.EVENT, deeplinkTracker.flowName, "/close", deeplinkTracker.trackingContext(), null)
    }
}
