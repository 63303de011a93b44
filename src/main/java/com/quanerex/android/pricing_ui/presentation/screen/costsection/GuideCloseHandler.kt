/*
 * Handles closing the guide. It tracks "/ftu/close" with the guide id and then, without waiting,
 * asks the repository on the IO scope to dismiss that id.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.tracking.PricingTracker
import com.quanerex.android.pricing_ui.tracking.data.GuidePayload
import com.quanerex.android.tfs_commons.tracking.TfsTracker
import kotlinx.coroutines.launch

/**
 * Handles guide close events.
 */
internal class GuideCloseHandler(
    private val presenter: CostsSectionPresenter,
) : (String) -> Unit {

    override fun invoke(id: String) {
        val tracker = presenter.tracking as PricingTracker
        (tracker.tfsTracker as TfsTracker)
            .track(TrackType.EVENT, "/cost_section", "/ftu/close", tracker.context, GuidePayload(id))
        // Unlike the coach mark handlers, this one does not re-render the guide component or touch
        // the view at all.
        presenter.ioScope.launch {
            presenter.repository.dismiss(id)
        }
    }
}
