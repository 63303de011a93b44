/*
 * Forwards an untyped callback to CardViewHolder and adds owner.card.id. Type 0 casts the data to
 * Row for the information icon, and any other type casts it to String for the message close. Data
 * of the wrong type throws ClassCastException.
 */
package com.quanerex.android.business_config_ui.presentation.components.card

import com.quanerex.android.business_config_ui.model.Row

internal class CardCallbackAdapter(
    private val owner: CardViewHolder,
    private val type: Int
) : (Any) -> Unit {
    override fun invoke(data: Any) {
        when (type) {
            INFORMATION_ICON -> owner.onInformationIconClick.invoke(data as Row, owner.card.id)
            else -> owner.onMessageCardDidClose.invoke(data as String, owner.card.id)
        }
    }

    private companion object {
        const val INFORMATION_ICON: Int = 0
    }
}
