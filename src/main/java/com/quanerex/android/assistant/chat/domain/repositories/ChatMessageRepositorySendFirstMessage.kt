/*
 * Asks the remote source to start the conversation, joins any locally stored messages with the
 * returned ones, saves the result and emits it. A failed save emits a generic ErrorEvent, and a
 * failed remote call emits whatever j0.F builds from the throwable.
 */
package com.quanerex.android.assistant.chat.domain.repositories

import com.google.android.gms.internal.mlkit_vision_common.j0
import com.quanerex.android.assistant.chat.data.remote.dto.InitConversationDTO
import com.quanerex.android.assistant.widget.domain.commons.ErrorEvent
import com.quanerex.android.assistant.widget.domain.commons.ErrorReason
import com.quanerex.android.assistant.widget.domain.commons.SuccessEvent
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatMessageRepository.sendFirstMessage(
    collector: FlowCollector<Any>,
    initConversation: InitConversationDTO
) {
    val initConversationResponse = remoteDataSource.sendFirstMessage(initConversation)

    // Local messages go first: stored [a, b] plus returned [c] gives [a, b, c]. With no stored
    // history, only the returned messages remain.
    initConversationResponse.fold(
        onSuccess = { chatHistory ->
            val chatHistoryCore = localDataSource.getChatHistory(initConversation).getOrNull()
            val totalMessages = (chatHistoryCore?.messages.orEmpty() + chatHistory.messages).toList()
            chatHistory.messages = totalMessages

            val response = localDataSource.saveChatHistory(initConversation, chatHistory)
            if (response) {
                collector.emit(SuccessEvent(chatHistory))
            } else {
                collector.emit(ErrorEvent(ErrorReason.GENERIC))
            }
        },
        onFailure = {
            collector.emit(j0.F(it))
        }
    )
}
