/*
 * Holds a replaceable message-action-click callback that does nothing by default.
 */
package com.quanerex.android.pricing_ui.presentation.architecture.events.messageaction

class MessageActionClickEvent(
    var onMessageActionClick: (MessageActionClick) -> Unit = {}
)
