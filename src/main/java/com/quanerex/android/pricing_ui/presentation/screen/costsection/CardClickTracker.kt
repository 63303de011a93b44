/*
 * Handles a card click by always tracking a "/card" event with the card's id and deeplink, then
 * opening the deeplink only when it is non-blank.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.events.cardclick.CardClickData
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.tracking.data.CardAction

internal class CardClickTracker(private val presenter: CostsSectionPresenter) : (CardClickData) -> Unit {
    override fun invoke(data: CardClickData) {
        val deeplinkTracker = presenter.tracker as DeeplinkTracker
        deeplinkTracker.trackingManager.track(TrackType.EVENT, deeplinkTracker.flowName, "/card", deeplinkTracker.trackingContext(), CardAction(data.id, data.deeplink))
        // Blank deeplinks such as "" or "  " are still tracked but open nothing, and a null view
        // also skips opening.
        if (data.deeplink.isNotBlank()) {
            presenter.view?.openDeeplink(data.deeplink)
        }
    }
}
