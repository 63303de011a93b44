/*
 * Follows the same steps as the dismiss action, but for the "/coachmark/finish" event and with the
 * id passed directly: track, store the dismissal asynchronously, then display the activity's guide
 * if one exists.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.tracking.data.CoachMarkPayload
import kotlinx.coroutines.launch

internal class CoachMarkFinishAction(private val presenter: CostsSectionPresenter) : (String) -> Unit {

    /**
     * The same id goes to both the payload and the repository.
     */
    override fun invoke(id: String) {
        val deeplinkTracker = presenter.tracker as DeeplinkTracker
        deeplinkTracker.trackingManager.track(TrackType.EVENT, deeplinkTracker.flowName, "/coachmark/finish", deeplinkTracker.trackingContext(), CoachMarkPayload(id))
        presenter.scope.launch {
            presenter.repository.markAsDismissed(id)
        }
        (presenter.view as CostsSectionActivity?)?.guide?.display()
    }
}
