/*
 * Hides the highlighted row's message view in response to a component event.
 */
package com.quanerex.android.debit_credit_cards_eng.components.highlightedrow.native_

import android.view.View
import com.quanerex.android.debit_credit_cards_eng.commons.ComponentEvent
import com.quanerex.android.debit_credit_cards_eng.components.databinding.RowHighlightedBinding

internal class RowHighlightedMessageListener(
    private val binding: RowHighlightedBinding
) : (ComponentEvent) -> Unit {

    /**
     * Ignores the event's type; every call leaves the message view GONE.
     */
    override fun invoke(it: ComponentEvent) {
        binding.messageView.visibility = View.GONE
    }
}
