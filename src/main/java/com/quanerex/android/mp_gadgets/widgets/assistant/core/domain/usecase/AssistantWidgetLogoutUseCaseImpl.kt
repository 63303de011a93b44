/*
 * Clears the widget cache inside a cold flow, so nothing runs until it is collected; the collector
 * gets one Unit whether clearing succeeds or throws.
 */
package com.quanerex.android.mp_gadgets.widgets.assistant.core.domain.usecase

import com.quanerex.android.mp_gadgets.widgets.assistant.core.data.cache.WidgetCache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class AssistantWidgetLogoutUseCaseImpl(
    private val widgetCache: WidgetCache,
) : AssistantWidgetLogoutUseCase {

    override suspend operator fun invoke(): Flow<Unit> = flow {
        // Only Exception subclasses are caught, so other Throwables from clear() reach the
        // collector.
        try {
            widgetCache.clear()
            emit(Unit)
        } catch (exception: Exception) {
            emit(Unit) // emits Unit even when clearing the cache fails
        }
    }
}
