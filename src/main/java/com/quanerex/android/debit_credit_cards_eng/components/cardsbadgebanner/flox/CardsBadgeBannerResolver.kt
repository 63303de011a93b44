/*
 * On a badge banner click, runs the button's event list through Flox; null data, button or list
 * leaves the click without effect.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.flox

import com.quanerex.android.debit_credit_cards_eng.components.cardsbadgebanner.model.CardsBadgeBannerData
import com.quanerex.android.flox.engine.Flox

internal class CardsBadgeBannerResolver(
    private val data: CardsBadgeBannerData?,
    private val flox: Flox
) : (String) -> Unit {
    override fun invoke(id: String) {
        data?.button?.events?.let(flox::performEvents)
    }
}
