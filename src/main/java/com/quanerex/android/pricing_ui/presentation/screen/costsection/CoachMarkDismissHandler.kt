/*
 * Handles dismissal of a coach mark. It tracks a "/coachmark/dismiss" event with the coach mark id
 * and asks the repository, on the IO scope, to dismiss that id. It then re-renders the activity's
 * guide component when both the activity and the component exist.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.events.coachmark.CoachMarkEventData
import com.quanerex.android.pricing_ui.tracking.PricingTracker
import com.quanerex.android.pricing_ui.tracking.data.CoachMarkPayload
import com.quanerex.android.tfs_commons.tracking.TfsTracker
import kotlinx.coroutines.launch

/**
 * Handles CoachMark dismissal events.
 */
internal class CoachMarkDismissHandler(
    private val presenter: CostsSectionPresenter,
) : (CoachMarkEventData) -> Unit {

    override fun invoke(data: CoachMarkEventData) {
        val tracker = presenter.tracking as PricingTracker
        (tracker.tfsTracker as TfsTracker)
            .track(TrackType.EVENT, "/cost_section", "/coachmark/dismiss", tracker.context, CoachMarkPayload(data.id))
        // The launch is not awaited, so the render below runs before the repository call finishes,
        // and a failure inside it does not reach this method.
        presenter.ioScope.launch {
            presenter.repository.dismiss(data.id)
        }
        presenter.view
        (presenter.view as CostsSectionActivity?)?.guideComponent?.render()
    }
}
