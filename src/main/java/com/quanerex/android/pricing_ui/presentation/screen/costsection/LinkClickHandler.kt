/*
 * Handles a link tap. It tracks a "/link" event carrying the URL, then opens that URL through the
 * activity if the presenter has one attached.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.events.link.LinkClickData
import com.quanerex.android.pricing_ui.tracking.PricingTracker
import com.quanerex.android.pricing_ui.tracking.data.UrlPayload
import com.quanerex.android.tfs_commons.tracking.TfsTracker

/**
 * Handles link click events.
 */
internal class LinkClickHandler(
    private val presenter: CostsSectionPresenter,
) : (LinkClickData) -> Unit {

    override fun invoke(data: LinkClickData) {
        // The URL is opened without a blank check, unlike in CardClickHandler, so an empty URL is
        // tracked and passed on as it is.
        val tracker = presenter.tracking as PricingTracker
        (tracker.tfsTracker as TfsTracker)
            .track(TrackType.EVENT, "/cost_section", "/link", tracker.context, UrlPayload(data.url))
        (presenter.view as CostsSectionActivity?)?.openDeeplink(data.url)
    }
}
