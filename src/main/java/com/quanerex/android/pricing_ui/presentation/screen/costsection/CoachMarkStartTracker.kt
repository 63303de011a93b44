/*
 * Records that the coach mark with the given id has started, as a "/coachmark/start" event. Unlike
 * the finish and dismiss handlers, it neither calls the repository nor re-renders anything.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.tracking.PricingTracker
import com.quanerex.android.pricing_ui.tracking.data.CoachMarkPayload
import com.quanerex.android.tfs_commons.tracking.TfsTracker

/**
 * Tracks CoachMark start events.
 */
internal class CoachMarkStartTracker(
    private val presenter: CostsSectionPresenter,
) : (String) -> Unit {

    override fun invoke(id: String) {
        // Fails with an exception if the presenter's tracking is not a PricingTracker.
        val tracker = presenter.tracking as PricingTracker
        (tracker.tfsTracker as TfsTracker)
            .track(TrackType.EVENT, "/cost_section", "/coachmark/start", tracker.context, CoachMarkPayload(id))
        presenter.view
    }
}
