/*
 * Holds the data of a message action click: a deeplink, an action type and a message id, which is
 * also passed to BaseEvent's constructor.
 */
package com.quanerex.android.pricing_ui.presentation.architecture.events.messageaction

import com.quanerex.android.pricing_ui.presentation.architecture.events.BaseEvent

// actionId is accepted but not kept
internal class MessageActionClickEventData(
    val deeplink: String = "",
    actionId: String = "",
    val actionType: MessageActionTypes = MessageActionTypes.PRIMARY,
    val messageId: String = ""
) : BaseEvent(messageId) {

    /**
     * PRIMARY is the default for actionType when none is given.
     */
    internal enum class MessageActionTypes { PRIMARY, SECONDARY, LINK }
}
