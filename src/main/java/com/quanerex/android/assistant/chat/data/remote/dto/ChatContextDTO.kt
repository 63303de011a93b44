/*
 * Chat context data: an id defaulting to empty, plus an optional conversation id, encoded history
 * and update time.
 */
package com.quanerex.android.assistant.chat.data.remote.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ChatContextDTO(
    val id: String = "",
    val conversationId: String? = null,
    val historyEnc: String? = null,
    val updateAt: String? = null
)
