/*
 * Handles a click on the right-image banner by passing the banner data's single event, if set, to
 * Flox; the clicked id is ignored.
 */
package com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.flox

import com.quanerex.android.debit_credit_cards_eng.components.bannerrightimage.model.BannerRightImageData
import com.quanerex.android.flox.engine.Flox

internal class BannerRightImageResolver(
    private val data: BannerRightImageData,
    private val flox: Flox,
) : (String) -> Unit {
    override fun invoke(id: String) {
        data.event?.let(flox::performEvent)
    }
}
