/*
 * Handles dismissal of a coach mark in three steps: it tracks "/coachmark/dismiss" with the coach
 * mark id, saves the dismissal through the repository on the presenter's scope, and asks the
 * activity's guide, if there is one, to display.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.events.coachmark.CoachMarkData
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.tracking.data.CoachMarkPayload
import kotlinx.coroutines.launch

internal class CoachMarkDismissAction(private val presenter: CostsSectionPresenter) : (CoachMarkData) -> Unit {

    override fun invoke(data: CoachMarkData) {
        val deeplinkTracker = presenter.tracker as DeeplinkTracker
        deeplinkTracker.trackingManager.track(TrackType.EVENT, deeplinkTracker.flowName, "/coachmark/dismiss", deeplinkTracker.trackingContext(), CoachMarkPayload(data.id))
        // The repository call runs in its own coroutine, so the guide display below does not wait
        // for the dismissal to be stored.
        presenter.scope.launch {
            presenter.repository.markAsDismissed(data.id)
        }
        (presenter.view as CostsSectionActivity?)?.guide?.display()
    }
}
