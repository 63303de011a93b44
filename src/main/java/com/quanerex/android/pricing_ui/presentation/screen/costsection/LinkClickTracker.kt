/*
 * Handles a link click by tracking "/link" with the URL and then opening that URL through the
 * view's openDeeplink. Unlike the card and guide handlers, it does not check whether the URL is
 * empty first.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.events.link.LinkClick
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.tracking.data.UrlPayload

internal class LinkClickTracker(private val presenter: CostsSectionPresenter) : (LinkClick) -> Unit {
    override fun invoke(data: LinkClick) {
        val deeplinkTracker = presenter.tracker as DeeplinkTracker
        deeplinkTracker.trackingManager.track(TrackType.EVENT, deeplinkTracker.flowName, "/link", deeplinkTracker.trackingContext(), UrlPayload(data.url))
        presenter.view?.openDeeplink(data.url)
    }
}
