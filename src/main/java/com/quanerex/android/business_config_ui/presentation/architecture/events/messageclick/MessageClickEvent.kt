/*
 * Message click data paired with a callback; both default, and the default callback does nothing.
 */
package com.quanerex.android.business_config_ui.presentation.architecture.events.messageclick

class MessageClickEvent(
    val data: MessageClickEventData = MessageClickEventData(),
    val onMessageClick: (data: MessageClickEventData) -> Unit = {}
)
