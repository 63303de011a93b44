package com.quanerex.android.assistant.chat.domain.repositories

import com.quanerex.android.andesui.utils.toDateOrNull
import com.quanerex.android.assistant.chat.data.local.impl.ChatContextLocalDataSourceImpl
import com.quanerex.android.assistant.chat.data.remote.dto.mapToDomain
import com.quanerex.android.assistant.widget.domain.commons.ErrorEvent
import com.quanerex.android.assistant.widget.domain.commons.ErrorReason
import com.quanerex.android.assistant.widget.domain.commons.SuccessEvent
import kotlinx.coroutines.flow.flow

/**
 * Retrieves the most recently updated chat context from the local data source.
 *
 * @return A Flow emitting a [SuccessEvent] containing the latest chat context, or an [ErrorEvent] if retrieval fails.
 */
internal fun ChatContextRepository.getLastChatContext() = flow {
    // Smart-casts localDataSource; a failed cast is thrown, not emitted as ErrorEvent.
    localDataSource as ChatContextLocalDataSourceImpl
    runCatching {
        // Missing or unparsable updateAt ranks as epoch, so any dated context wins over it; on
        // ties the first entry wins.
        localDataSource
            .getChatContexts()
            ?.values
            ?.maxByOrNull { it.updateAt?.toDateOrNull() ?: localDataSource.epoch }
            ?.mapToDomain()
    }.onSuccess {
        // Null when no contexts are stored, since maxByOrNull returns null on empty.
        emit(SuccessEvent(it))
    }.onFailure {
        emit(ErrorEvent(ErrorReason.GENERIC))
    }
}
