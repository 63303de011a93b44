/*
 * Does the same work as the dismiss handler, but for a finished coach mark given by its bare id.
 * It tracks "/coachmark/finish", dismisses the id through the repository on the IO scope, then
 * re-renders the guide component.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.tracking.PricingTracker
import com.quanerex.android.pricing_ui.tracking.data.CoachMarkPayload
import com.quanerex.android.tfs_commons.tracking.TfsTracker
import kotlinx.coroutines.launch

/**
 * Handles CoachMark finish events.
 */
internal class CoachMarkFinishHandler(
    private val presenter: CostsSectionPresenter,
) : (String) -> Unit {

    override fun invoke(id: String) {
        val tracker = presenter.tracking as PricingTracker
        (tracker.tfsTracker as TfsTracker)
            .track(TrackType.EVENT, "/cost_section", "/coachmark/finish", tracker.context, CoachMarkPayload(id))
        // This call is fire-and-forget: rendering does not wait for the dismissal to be stored.
        presenter.ioScope.launch {
            presenter.repository.dismiss(id)
        }
        presenter.view
        (presenter.view as CostsSectionActivity?)?.guideComponent?.render()
    }
}
