/*
 * Routes a click on the selector message by element id: the close button runs its single event,
 * while any other id runs the event list of the matching button through Flox.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.flox

import com.quanerex.android.debit_credit_cards_eng.commons.model.AndesButtonModel
import com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.model.CardsSelectorMessageData
import com.quanerex.android.flox.engine.Flox

internal class CardsSelectorMessageResolver(
    private val data: CardsSelectorMessageData,
    private val flox: Flox
) : (String) -> Unit {
    override fun invoke(elementId: String) {
        when (elementId) {
            "close_button" -> data.closeButton?.event?.let(flox::performEvent)
            else -> {
                // Any other element id is the position of the button to run.
                data.buttons?.forEachIndexed { index: Int, button: AndesButtonModel ->
                    if (elementId == index.toString()) {
                        // Ids are compared as text, so "1" runs only the second button's events,
                        // while "01", "-1" or an id past the list's end runs nothing.
                        button.events?.let(flox::performEvents)
                    }
                }
            }
        }
    }
}
