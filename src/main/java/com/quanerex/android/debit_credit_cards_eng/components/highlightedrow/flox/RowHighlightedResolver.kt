package com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.flox

import com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.model.RowHighlightedData
import com.quanerex.android.flox.engine.Flox

internal class RowHighlightedResolver(
    private val data: RowHighlightedData,
    private val flox: Flox
) : (String) -> Unit {

    /**
     * Invoked when an element is clicked.
     *
     * @param elementId String representing the id of the clicked element.
     */
    override fun invoke(elementId: String) {
        // The shown and hidden events are passed to Flox even when null, unlike the button event.
        // Unknown ids are ignored.
        when (elementId) {
            "button" -> data.button?.event?.let { flox.performEvent(it) }
            "shown" -> flox.performEvent(data.hideData?.shown?.event)
            "hidden" -> flox.performEvent(data.hideData?.hidden?.event)
        }
    }
}
