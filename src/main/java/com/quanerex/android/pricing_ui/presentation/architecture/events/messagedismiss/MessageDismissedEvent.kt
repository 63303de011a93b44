/*
 * Holds a replaceable message-dismissed callback that does nothing by default.
 */
package com.quanerex.android.pricing_ui.presentation.architecture.events.messagedismiss

class MessageDismissedEvent(
    var onMessageDismissed : (MessageDismissEvent) -> Unit = {}
)
