/*
 * Turns a click on a message action into a call on the owning CardViewHolder, with the message id
 * and the action link. Type 0 calls the primary callback and any other value calls the secondary
 * one. Actions whose link is null ignore clicks.
 */
package com.quanerex.android.business_config_ui.presentation.components.card

import android.view.View
import com.quanerex.android.business_config_ui.model.Action
import com.quanerex.android.business_config_ui.model.Message

internal class CardActionClickListener(
    private val action: Action,
    private val owner: CardViewHolder,
    private val message: Message,
    private val type: Int
) : View.OnClickListener {

    private companion object {
        const val PRIMARY_ACTION = 0
    }

    override fun onClick(v: View?) {
        when (type) {
            PRIMARY_ACTION -> action.link?.let { owner.onMessageSectionPrimaryActionClick.invoke(message.id, it) }
            else -> action.link?.let { owner.onMessageSectionSecondaryActionClick.invoke(message.id, it) }
        }
    }
}
