/*
 * Records a "/close" event under "/cost_section" with no payload. It changes no state and touches
 * no view, so it can run in any order with the other handlers.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.tracking.PricingTracker
import com.quanerex.android.tfs_commons.tracking.TfsTracker

/**
 * Tracks the close action.
 */
internal class CloseTrackingAction(
    private val presenter: CostsSectionPresenter,
) : () -> Unit {

    override fun invoke() {
        val tracker = presenter.tracking as PricingTracker
        (tracker.tfsTracker as TfsTracker)
            .track(TrackType.EVENT, "/cost_section", "/close", tracker.context, null)
    }
}
