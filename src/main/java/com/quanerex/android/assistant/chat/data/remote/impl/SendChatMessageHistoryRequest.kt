/*
 * Wraps one chat message send as a callable object that forwards the message to the data source's
 * API and returns the resulting history.
 */
package com.quanerex.android.assistant.chat.data.remote.impl

import com.quanerex.android.assistant.chat.data.remote.dto.ChatHistoryDTO
import com.quanerex.android.assistant.chat.data.remote.dto.ChatMessageDTO

class SendChatMessageHistoryRequest(
    private val dataSource: ChatRemoteDataSourceImpl,
    private val chatMessageDTO: ChatMessageDTO
) {
    suspend operator fun invoke(): ChatHistoryDTO = dataSource.api.sendChatMessage(chatMessageDTO)
}
