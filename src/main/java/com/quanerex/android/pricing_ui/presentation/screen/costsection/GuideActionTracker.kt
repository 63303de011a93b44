/*
 * Handles a guide action only when its deeplink is non-empty: it tracks "/ftu/action" with the
 * guide id and deeplink, then opens the deeplink if a view is attached. An empty deeplink produces
 * neither tracking nor navigation.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.events.guide.GuideActionData
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.tracking.data.GuideActionPayload

internal class GuideActionTracker(private val presenter: CostsSectionPresenter) : (GuideActionData) -> Unit {
    override fun invoke(data: GuideActionData) {
        // isNotEmpty, unlike the card handler's isNotBlank, lets a whitespace-only deeplink such
        // as " " through.
        if (data.deeplink.isNotEmpty()) {
            val deeplinkTracker = presenter.tracker as DeeplinkTracker
            deeplinkTracker.trackingManager.track(TrackType.EVENT, deeplinkTracker.flowName, "/ftu/action", deeplinkTracker.trackingContext(), GuideActionPayload(data.guideId, data.deeplink))
            presenter.view?.openDeeplink(data.deeplink)
        }
    }
}
