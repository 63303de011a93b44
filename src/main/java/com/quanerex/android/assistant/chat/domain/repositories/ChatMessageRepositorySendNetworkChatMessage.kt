/*
 * Sends one user message, built from content, type and file hashes, with the conversation id and
 * historyEnc of the stored history. A failed send marks the card FAILED_TO_SEND and emits j0.F of
 * the error. On success the reply may be saved and the reloaded history emitted. If the reply ends
 * in a typing card, a TypingEvent follows and handleSendResult takes over.
 */
package com.quanerex.android.assistant.chat.domain.repositories

import com.google.android.gms.internal.mlkit_vision_common.j0
import com.quanerex.android.andesui.utils.isTyping
import com.quanerex.android.assistant.chat.data.remote.dto.ChatMessageDTO
import com.quanerex.android.assistant.chat.data.remote.dto.InitConversationDTO
import com.quanerex.android.assistant.chat.data.remote.dto.MessageDTO
import com.quanerex.android.assistant.chat.domain.models.components.CardStatus
import com.quanerex.android.assistant.widget.domain.commons.ErrorEvent
import com.quanerex.android.assistant.widget.domain.commons.ErrorReason
import com.quanerex.android.assistant.widget.domain.commons.RetryEvent
import com.quanerex.android.assistant.widget.domain.commons.SuccessEvent
import com.quanerex.android.assistant.widget.domain.commons.TypingEvent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatMessageRepository.sendNetworkChatMessage(
    collector: FlowCollector<Any>,
    initConversation: InitConversationDTO,
    content: String,
    type: String,
    filesHash: List<String>,
    comeFromWaitingMessage: Boolean,
    isRetry: Boolean
) {
    val chatHistory = localDataSource.getChatHistory(initConversation).getOrNull()
    // Without stored history there is no conversation id to send, so only a RetryEvent error is
    // emitted.
    if (chatHistory == null) {
        collector.emit(ErrorEvent(RetryEvent))
        return
    }

    val newMessage = mutableListOf<MessageDTO>()
    newMessage.add(
        MessageDTO(
            message = content,
            type = type,
            hash = filesHash
        )
    )
    val chatMessageRequest = ChatMessageDTO(
        message = newMessage,
        conversationId = chatHistory.conversationId,
        historyEnc = chatHistory.historyEnc,
        isWSMessage = comeFromWaitingMessage
    )

    val initConversationResponse = remoteDataSource.sendMessage(chatMessageRequest)
    // onFailure is inline, so this return leaves the whole function, and getOrThrow below runs
    // only on success.
    initConversationResponse.onFailure { throwable ->
        updateCardStatus(initConversation, CardStatus.FAILED_TO_SEND)
        collector.emit(j0.F(throwable))
        return
    }

    val receivedChatHistory = initConversationResponse.getOrThrow()
    val chatHistoryCard = receivedChatHistory.messages

    val hasTyping = chatHistoryCard.lastOrNull().isTyping()
    // Saving is skipped only when a waiting-message send that is not a retry gets a reply ending
    // in typing and j0.c is false.
    if (!comeFromWaitingMessage || !hasTyping || isRetry || j0.c(receivedChatHistory)) {
        updateCardStatus(initConversation, CardStatus.SUCCESS)
        val saveMessagesResult = saveMessages(
            initConversation,
            chatHistoryCard,
            historyEnc = receivedChatHistory.historyEnc,
            conversationState = receivedChatHistory.conversationState
        )
        val event: Any = if (!saveMessagesResult) {
            ErrorEvent(ErrorReason.GENERIC)
        } else {
            // Reloads after saving so the event carries the full stored history, not just the
            // reply.
            val chatHistoryCore = localDataSource.getChatHistory(initConversation).getOrNull()
            if (chatHistoryCore != null) SuccessEvent(chatHistoryCore) else ErrorEvent(ErrorReason.GENERIC)
        }
        collector.emit(event)
    }

    // Both paths can run: a normal send whose reply ends in typing first saves and emits success,
    // then emits TypingEvent as well.
    if (!hasTyping || j0.c(receivedChatHistory)) return

    collector.emit(TypingEvent)
    handleSendResult(collector, initConversation, content, receivedChatHistory)
}
