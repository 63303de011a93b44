/*
 * Handles closing the guide by tracking "/ftu/close" with the guide id, then launching
 * repository.markAsDismissed for that id on the presenter's scope without waiting for it.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.tracking.data.GuidePayload
import kotlinx.coroutines.launch

internal class GuideCloseTracker(private val presenter: CostsSectionPresenter) : (String) -> Unit {
    override fun invoke(id: String) {
        val deeplinkTracker = presenter.tracker as DeeplinkTracker
        deeplinkTracker.trackingManager.track(TrackType.EVENT, deeplinkTracker.flowName, "/ftu/close", deeplinkTracker.trackingContext(), GuidePayload(id))
        // Guide ids are saved through the same repository call used for coach marks and messages.
        presenter.scope.launch {
            presenter.repository.markAsDismissed(id)
        }
    }
}
