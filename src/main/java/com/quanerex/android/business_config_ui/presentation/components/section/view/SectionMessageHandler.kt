/*
 * A two-argument function object that routes message and info-icon events of a
 * SectionComponentView, chosen by handlerType. The message types reuse the one
 * messageClickEvent.data object: each sets its own fields on it and then fires onMessageClick. A
 * field that a branch does not set keeps the value from an earlier event. Each branch returns
 * Unit. Arguments are cast by position, so a wrong type or a null throws.
 */
package com.quanerex.android.business_config_ui.presentation.components.section.view

import com.quanerex.android.business_config_ui.presentation.architecture.events.infoclick.InfoClickData
import com.quanerex.android.business_config_ui.model.Row
import com.quanerex.android.business_config_ui.presentation.architecture.events.messageclick.MessageClickEventData

class SectionMessageHandler(
    private val view: SectionComponentView,
    private val handlerType: Int
): (Any?, Any?) -> Any? {

    // 0: secondary message action, 1: information icon, 2: message dismissed, else: primary message action
    override fun invoke(p0: Any?, p1: Any?): Any {
        when (handlerType) {
            0 -> {
                // Type 0 (secondary action) expects p0 as the component id and p1 as the URL.
                view.messageClickEvent.data.setType(MessageClickEventData.Type.SECONDARY)
                view.messageClickEvent.data.url = p1 as String
                view.messageClickEvent.data.setComponentId(p0 as String)
                view.messageClickEvent.onMessageClick.invoke(view.messageClickEvent.data)
            }
            1 -> {
                // Unlike the message branches, the info branch builds a new InfoClickData from the
                // Row and String each time.
                view.infoClickEvent.data = InfoClickData(p0 as Row, p1 as String)
                view.infoClickEvent.onInformationTooltipClick.invoke(view.infoClickEvent.data)
            }
            2 -> {
                // A dismiss sets cardId instead of url, so url keeps whatever an earlier action
                // click stored.
                view.messageClickEvent.data.setType(MessageClickEventData.Type.DISMISS)
                view.messageClickEvent.data.setComponentId(p0 as String)
                view.messageClickEvent.data.cardId = p1 as String
                view.messageClickEvent.onMessageClick.invoke(view.messageClickEvent.data)
            }
            else -> {
                // Any handlerType other than 0, 1 or 2 is treated as the primary action, with the
                // same argument order as type 0.
                view.messageClickEvent.data.setType(MessageClickEventData.Type.PRIMARY)
                view.messageClickEvent.data.url = p1 as String
                view.messageClickEvent.data.setComponentId(p0 as String)
                view.messageClickEvent.onMessageClick.invoke(view.messageClickEvent.data)
            }
        }
        return Unit
    }
}
