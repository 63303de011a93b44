package com.quanerex.android.assistant.chat.domain.repositories

import com.quanerex.android.assistant.chat.data.local.impl.ChatContextLocalDataSourceImpl
import com.quanerex.android.assistant.chat.data.remote.dto.mapToDomain
import com.quanerex.android.assistant.widget.domain.commons.ErrorEvent
import com.quanerex.android.assistant.widget.domain.commons.ErrorReason
import com.quanerex.android.assistant.widget.domain.commons.SuccessEvent
import kotlinx.coroutines.flow.flow

/**
 * Retrieves a chat context from the local data source.
 *
 * @param id The ID of the chat context to retrieve.
 * @return A Flow emitting a [SuccessEvent] containing the chat context, or an [ErrorEvent] if retrieval fails.
 */
internal fun ChatContextRepository.getChatContext(
    id: String
) = flow {
    // Smart-casts localDataSource so getChatContexts() resolves; this cast sits outside
    // runCatching, so a failed cast is thrown to the collector instead of emitted as ErrorEvent.
    localDataSource as ChatContextLocalDataSourceImpl
    runCatching {
        localDataSource
            .getChatContexts()
            ?.get(id)
            ?.mapToDomain()
    }.onSuccess {
        // Emits SuccessEvent(null) when no contexts are stored or the id is absent.
        emit(SuccessEvent(it))
    }.onFailure {
        // Any read or mapping exception becomes GENERIC.
        emit(ErrorEvent(ErrorReason.GENERIC))
    }
}
