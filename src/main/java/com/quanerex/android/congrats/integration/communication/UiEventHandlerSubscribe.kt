/*
 * Adds a suspending subscribe extension on UiEventHandler that collects UiEventCollector.events,
 * keeps only CallbackResponse items and hands each one to onEvent.
 */
package com.quanerex.android.congrats.integration.communication

import com.quanerex.android.congrats.integration.communication.UiEventCollector
import com.quanerex.android.congrats.model.response.CallbackResponse
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun UiEventHandler.subscribe(onEvent: (CallbackResponse) -> Unit) =
    UiEventCollector.events
        .filterIsInstance<CallbackResponse>()
        .collectLatest {
            // Skips onEvent if this block's coroutine is already cancelled, for example by a newer
            // value under collectLatest or by the subscriber's scope ending.
            coroutineContext.ensureActive()
            onEvent(it)
        }
