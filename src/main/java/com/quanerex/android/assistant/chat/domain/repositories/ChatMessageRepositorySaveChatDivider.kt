/*
 * Adds a DIVIDER component with the given label to the front of the stored chat history, unless
 * that history is missing or already starts with a DIVIDER. The divider is saved through
 * saveMessages, then put ahead of the old messages on the fetched history, which is emitted as a
 * SuccessEvent.
 */
package com.quanerex.android.assistant.chat.domain.repositories

import com.quanerex.android.assistant.chat.data.remote.dto.InitConversationDTO
import com.quanerex.android.assistant.chat.domain.models.components.Component
import com.quanerex.android.assistant.chat.domain.models.components.DividerComponent
import com.quanerex.android.assistant.widget.domain.commons.ErrorEvent
import com.quanerex.android.assistant.widget.domain.commons.ErrorReason
import com.quanerex.android.assistant.widget.domain.commons.SuccessEvent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatMessageRepository.saveChatDivider(
    collector: FlowCollector<Any>,
    initConversation: InitConversationDTO,
    label: String
) {
    val currentChatHistory = localDataSource.getChatHistory(initConversation).getOrNull()
    // An empty message list gives a null type here, so it counts as not a divider and still gets
    // one.
    val isNotDivider = currentChatHistory?.messages?.firstOrNull()?.type != "DIVIDER"
    if (currentChatHistory == null || !isNotDivider) return

    val newDividerMessage = listOf(
        DividerComponent(
            label,
            null,
            null,
            "DIVIDER",
            null,
            null
        )
    )

    if (!saveMessages(initConversation, newDividerMessage)) {
        collector.emit(ErrorEvent(ErrorReason.GENERIC))
    }

    // The divider goes first, then the old messages, and this list replaces messages on the
    // fetched history object itself.
    val chatHistoryWithDivider = mutableListOf<Component>()
    chatHistoryWithDivider.addAll(newDividerMessage)
    chatHistoryWithDivider.addAll(currentChatHistory.messages)

    currentChatHistory.messages = chatHistoryWithDivider

    collector.emit(SuccessEvent(currentChatHistory))
}
