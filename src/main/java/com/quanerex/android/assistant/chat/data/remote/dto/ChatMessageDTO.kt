/*
 * Request body with the outgoing messages, conversation id and encoded history; sync is false
 * unless set.
 */
package com.quanerex.android.assistant.chat.data.remote.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ChatMessageDTO(
    val messages: List<MessageDTO>,
    val conversationId: String,
    val historyEnc: String,
    val sync: Boolean = false
) : ChatRequest
