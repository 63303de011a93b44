/*
 * Turns a tap on an AndesButton into a DeeplinkClick UI event sent through the fragment, carrying
 * the deep-link attributes of the button described by attrs.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation

import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.moneyin.v2.commons.presentation.model.RyCComponentAttrs

class DeeplinkClickHandler(
    private val fragment: RecurrenceRyCV2Fragment,
    private val attrs: RyCComponentAttrs,
    private val index: Int,
) : (AndesButton) -> Unit {
    /**
     * The tapped button is ignored; the event uses attrs.button's deepLinkAttrs, which is null
     * when attrs.button is null.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") button: AndesButton) {
        // Every branch, including any index outside 0 to 2, emits the same event.
        when (index) {
            0 -> {
                fragment.emitUiEvent(RecurrenceUiEvent.DeeplinkClick(attrs.button?.deepLinkAttrs))
            }
            1 -> {
                fragment.emitUiEvent(RecurrenceUiEvent.DeeplinkClick(attrs.button?.deepLinkAttrs))
            }
            2 -> {
                fragment.emitUiEvent(RecurrenceUiEvent.DeeplinkClick(attrs.button?.deepLinkAttrs))
            }
            else -> {
                fragment.emitUiEvent(RecurrenceUiEvent.DeeplinkClick(attrs.button?.deepLinkAttrs))

            }
        }
    }
}
