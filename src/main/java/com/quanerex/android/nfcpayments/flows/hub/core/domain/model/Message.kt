/*
 * Holds one message's optional title, text, type and hierarchy, plus a required dismissable flag.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Message(
    val title: String?,
    val text: String?,
    val type: MessageType?,
    val hierarchy: MessageHierarchy?,
    val dismissable: Boolean
)
