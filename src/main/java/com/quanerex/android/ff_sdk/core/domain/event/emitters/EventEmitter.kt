package com.quanerex.android.ff_sdk.core.domain.event.emitters

import com.quanerex.android.app_monitoring.core.AppMonitoring
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The SDK's event bus. Events are delivered to the subscribers of their class (or a supertype) on
 * [scope]; each subscriber handles its events one at a time, in the order they were emitted.
 */
class EventEmitter(
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) {

    // emit never blocks: when subscribers fall behind by more than the buffer, the oldest events
    // are dropped.
    private val events = MutableSharedFlow<Any>(
        extraBufferCapacity = BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun emit(event: Any) {
        events.tryEmit(event)
    }

    /**
     * Starts collecting before returning, so every event emitted after this call reaches [handler].
     * A handler that throws loses that event only.
     */
    fun <T : Any> subscribe(eventClass: Class<T>, handler: suspend (T) -> Unit): Job {
        return scope.launch(start = CoroutineStart.UNDISPATCHED) {
            events.collect { event ->
                if (eventClass.isInstance(event)) {
                    try {
                        handler(eventClass.cast(event))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        AppMonitoring.logs.error("FF event handler failed for ${eventClass.simpleName}", e)
                    }
                }
            }
        }
    }

    private companion object {
        const val BUFFER_CAPACITY = 64
    }
}
