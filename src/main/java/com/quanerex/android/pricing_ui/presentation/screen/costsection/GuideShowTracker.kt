/*
 * Tracks a "/ftu" event with the guide id when the guide is shown. It records nothing in the
 * repository and does not touch the view.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.tracking.data.GuidePayload

internal class GuideShowTracker(private val presenter: CostsSectionPresenter) : (String) -> Unit {
    override fun invoke(id: String) {
        val deeplinkTracker = presenter.tracker as DeeplinkTracker
        deeplinkTracker.trackingManager.track(TrackType.EVENT, deeplinkTracker.flowName, "/ftu", deeplinkTracker.trackingContext(), GuidePayload(id))
    }
}
