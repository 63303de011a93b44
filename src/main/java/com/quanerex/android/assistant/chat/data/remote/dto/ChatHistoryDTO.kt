/*
 * Holds one conversation's history: available inputs, conversation id, encoded history, component
 * messages, track info and state, with every field nullable and defaulting to null.
 */
package com.quanerex.android.assistant.chat.data.remote.dto

import com.quanerex.android.assistant.chat.data.remote.dto.components.BaseComponentDTO
import com.quanerex.android.assistant.chat.data.remote.dto.components.TrackInfoDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ChatHistoryDTO(
    val availableInputs: AvailableInputsDTO? = null,
    val conversationId: String? = null,
    val historyEnc: String? = null,
    val messages: List<BaseComponentDTO>? = null,
    val trackInfo: TrackInfoDTO? = null,
    val conversationState: String? = null
)
