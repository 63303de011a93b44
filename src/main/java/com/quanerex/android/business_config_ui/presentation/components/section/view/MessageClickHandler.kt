/*
 * Turns a three-string callback into a message click event on the section view, with the action
 * code fixed at construction choosing the event type. Each branch sets the type and ids on the
 * view's message event data and then passes that data to onMessageClick.
 */
package com.quanerex.android.business_config_ui.presentation.components.section.view

import com.quanerex.android.business_config_ui.presentation.architecture.events.messageclick.MessageClickEventData

// action 0 reports a dismissed message, 1 a primary button click and any other value a secondary one
class MessageClickHandler(
    private val view: SectionComponentView,
    private val action: Int
) : (String, String, String) -> Unit {

    /**
     * The third argument is a row id when action is 0 and a URL otherwise, so the dismiss branch
     * fills rowId and the button branches fill url.
     */
    override fun invoke(componentId: String, cardId: String, rowIdOrUrl: String) {
        when (action) {
            0 -> {
                view.messageClickEvent.data.setType(MessageClickEventData.Type.DISMISS)
                view.messageClickEvent.data.setComponentId(componentId)
                view.messageClickEvent.data.cardId = cardId
                view.messageClickEvent.data.rowId = rowIdOrUrl
                view.messageClickEvent.onMessageClick.invoke(view.messageClickEvent.data)
            }
            1 -> {
                view.messageClickEvent.data.setType(MessageClickEventData.Type.PRIMARY)
                view.messageClickEvent.data.url = rowIdOrUrl
                view.messageClickEvent.data.setComponentId(componentId)
                view.messageClickEvent.data.cardId = cardId
                view.messageClickEvent.onMessageClick.invoke(view.messageClickEvent.data)
            }
            else -> {
                // Any action other than 0 or 1, including negative values, is treated as a
                // secondary button.
                view.messageClickEvent.data.setType(MessageClickEventData.Type.SECONDARY)
                view.messageClickEvent.data.url = rowIdOrUrl
                view.messageClickEvent.data.setComponentId(componentId)
                view.messageClickEvent.data.cardId = cardId
                view.messageClickEvent.onMessageClick.invoke(view.messageClickEvent.data)
            }
        }
    }
}
