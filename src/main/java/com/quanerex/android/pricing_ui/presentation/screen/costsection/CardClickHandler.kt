/*
 * Reacts to a card click from the costs section. It first records a "/card" event with the card id
 * and URL, then opens the URL in the screen's activity, but only when an activity is attached and
 * the URL has visible characters.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.events.cardclick.CardClickEventData
import com.quanerex.android.pricing_ui.tracking.PricingTracker
import com.quanerex.android.pricing_ui.tracking.data.CardAction
import com.quanerex.android.tfs_commons.tracking.TfsTracker

/**
 * Handles card click events.
 */
internal class CardClickHandler(
    private val presenter: CostsSectionPresenter,
) : (CardClickEventData) -> Unit {

    override fun invoke(data: CardClickEventData) {
        val tracker = presenter.tracking as PricingTracker
        (tracker.tfsTracker as TfsTracker)
            .track(TrackType.EVENT, "/cost_section", "/card", tracker.context, CardAction(data.cardId, data.url))
        // Blank or whitespace-only URLs are still tracked above, but nothing is opened for them.
        if (data.url.isNotBlank()) {
            (presenter.view as CostsSectionActivity?)?.openDeeplink(data.url)
        }
    }
}
