/*
 * Process-wide event bus: emitEvent launches a coroutine on the main dispatcher to emit into a
 * shared flow, so callers never suspend.
 */
package com.quanerex.android.advertising.adn

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

object AdnEventBus : CoroutineScope {

    private val dispatcherContext = Job() + Dispatchers.Main

    override val coroutineContext: CoroutineContext
        get() = dispatcherContext

    /**
     * With no replay, events emitted while nobody collects are dropped.
     */
    val eventFlow = MutableSharedFlow<AdnEvent>()

    fun emitEvent(event: AdnEvent) {
        launch {
            eventFlow.emit(event)
        }
    }
}
