/*
 * Holds a conversation's state for the domain layer and can be passed in Android bundles via
 * Parcelize. The encoded history, messages and conversation state are vars that can be reassigned
 * after creation.
 */
package com.quanerex.android.assistant.chat.domain.models

import android.os.Parcelable
import com.quanerex.android.assistant.chat.domain.models.components.Component
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class ChatHistory(
    val availableInputs: AvailableInputs? = null,
    val conversationId: String,
    var historyEnc: String,
    var messages: List<Component> = emptyList(),
    val trackInfo: TrackInfo? = null,
    var conversationState: String? = null
) : Parcelable
