/*
 * Turns a callback with an untyped argument into a click event on the section view, choosing card
 * or message handling by the action code fixed at construction.
 */
package com.quanerex.android.business_config_ui.presentation.components.section.view

import com.quanerex.android.business_config_ui.model.Card
import com.quanerex.android.business_config_ui.presentation.architecture.events.messageclick.MessageClickEventData

// action 0 reports a clicked card, any other value a dismissed message
class CardClickHandler(
    private val view: SectionComponentView,
    private val action: Int
) : (Any) -> Unit {

    override fun invoke(data: Any) {
        when (action) {
            0 -> {
                // For action 0 the argument must be a Card; any other type makes this cast throw
                // ClassCastException.
                val card = data as Card
                view.cardClickEvent.data.card = card
                view.cardClickEvent.onCardClick.invoke(view.cardClickEvent.data)
            }
            else -> {
                // Here the argument must be the component id as a String.
                val componentId = data as String
                view.messageClickEvent.data.setComponentId(componentId)
                view.messageClickEvent.data.setType(MessageClickEventData.Type.DISMISS)
                view.messageClickEvent.onMessageClick.invoke(view.messageClickEvent.data)
            }
        }
    }
}
