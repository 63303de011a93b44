/*
 * Only tracks a "/coachmark/start" event with the given coach mark id. Unlike the finish and
 * dismiss actions, it stores nothing and does not touch the view.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.tracking.data.CoachMarkPayload

internal class CoachMarkStartAction(private val presenter: CostsSectionPresenter) : (String) -> Unit {

    override fun invoke(id: String) {
        val deeplinkTracker = presenter.tracker as DeeplinkTracker
        deeplinkTracker.trackingManager.track(TrackType.EVENT, deeplinkTracker.flowName, "/coachmark/start", deeplinkTracker.trackingContext(), CoachMarkPayload(id))
    }
}
