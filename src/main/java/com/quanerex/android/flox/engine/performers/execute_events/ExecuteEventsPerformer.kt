package com.quanerex.android.flox.engine.performers.execute_events

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterAndRenderData
import com.quanerex.android.flox.engine.event_data_models.RenderEventData
import com.quanerex.android.flox.engine.event_data_models.execute.ExecutionMode
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

/**
 * "execute_events": runs the event's events. In "series" mode each one starts when the one before
 * it has completed, and a render hands the rest on as the new screen's pending events; in
 * "parallel" mode (the default) all start at once. The callback is told when all have completed.
 */
class ExecuteEventsPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as? ExecuteEventsData
        val events = data?.events?.filterNotNull().orEmpty()
        if (events.isEmpty()) {
            callback?.onComplete()
            return
        }
        when (ExecutionMode.fromString(data?.mode) ?: ExecutionMode.PARALLEL) {
            ExecutionMode.SERIES -> executeNext(flox, LinkedList<FloxEvent<*>>(events), callback)
            ExecutionMode.PARALLEL -> {
                val remaining = AtomicInteger(events.size)
                events.forEach { next ->
                    flox.performEvent(next) {
                        if (remaining.decrementAndGet() == 0) callback?.onComplete()
                    }
                }
            }
        }
    }

    private fun executeNext(flox: Flox, queue: LinkedList<FloxEvent<*>>, callback: PerformerCallback?) {
        val next = queue.poll()
        if (next == null) {
            callback?.onComplete()
            return
        }
        when (val nextData = next.data) {
            is RenderEventData -> nextData.pendingEvents = ArrayList<FloxEvent<*>>(queue).also { queue.clear() }
            is RegisterAndRenderData -> nextData.pendingEvents = ArrayList<FloxEvent<*>>(queue).also { queue.clear() }
        }
        flox.performEvent(next) { executeNext(flox, queue, callback) }
    }

    companion object {
        const val TYPE = "execute_events"
    }
}
