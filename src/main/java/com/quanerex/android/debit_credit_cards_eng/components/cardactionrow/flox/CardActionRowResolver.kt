/*
 * Handles a card action row click by running its button's event through Flox; a null button or
 * event makes the click do nothing.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardactionrow.flox

import com.quanerex.android.debit_credit_cards_eng.components.cardactionrow.model.CardActionRowData
import com.quanerex.android.flox.engine.Flox

internal class CardActionRowResolver(
    private val data: CardActionRowData,
    private val flox: Flox
) : (String) -> Unit {
    override fun invoke(id: String) {
        data.button?.event?.let(flox::performEvent)
    }
}
