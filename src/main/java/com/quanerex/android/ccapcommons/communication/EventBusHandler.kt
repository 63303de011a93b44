/*
 * Publishes events to the shared CommunicationEventBus flow on a background dispatcher and
 * delivers them to main-thread subscribers, with every coroutine running in a scope obtained from
 * the given context.
 */
package com.quanerex.android.ccapcommons.communication

import android.content.Context
import com.quanerex.android.ccapcommons.extensions.toCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class EventBusHandler(
    context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    private val scope: CoroutineScope = context.toCoroutineScope()

    fun publishResultEvent(event: Any) {
        // Each event gets its own coroutine, so the caller never suspends while emitting.
        scope.launch(dispatcher) {
            CommunicationEventBus.events.emit(event)
        }
    }

    /**
     * Calls [onEvent] on the main thread for every later event of type [T], while the context's
     * scope lives.
     */
    inline fun <reified T> subscribeResultEvent(crossinline onEvent: (T) -> Unit) {
        subscribeEvents { event -> if (event is T) onEvent(event) }
    }

    fun subscribeEvents(onEvent: (Any?) -> Unit) {
        // A SharedFlow collection does not complete, so this coroutine keeps running until the
        // scope is cancelled.
        scope.launch(Dispatchers.Main) {
            // The cast lets every emitted value reach onEvent as Any?.
            @Suppress("UNCHECKED_CAST")
            (CommunicationEventBus.events as SharedFlow<Any?>).collect { onEvent(it) }
        }
    }
}
