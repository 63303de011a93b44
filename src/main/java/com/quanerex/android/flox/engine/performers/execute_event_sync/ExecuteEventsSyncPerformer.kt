/*
 * Runs a list of Flox events strictly one after another. perform queues the non-null events, then
 * executeNext polls one and hands it to flox.performEvent. executeNext is called again from that
 * event's completion callback, and once the queue is empty the listener's onComplete fires. The
 * queue is an instance field, so a second perform call on the same instance appends to whatever is
 * still pending.
 */
package com.quanerex.android.flox.engine.performers.execute_event_sync

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterAndRenderData
import com.quanerex.android.flox.engine.event_data_models.RenderEventData
import com.quanerex.android.flox.engine.event_data_models.request.ExecuteEventsData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import java.util.LinkedList
import java.util.Queue

/**
 * Performer that executes the list of events one at a time.
 *
 * This class has been deprecated in favor of ExecuteEventPerformer.
 */
@Deprecated("You should use the ExecuteEventPerformer and in the ExecuteEventsData make sure to send the \"mode\" parameter to \"Series\".")
internal class ExecuteEventsSyncPerformer : EventPerformer {

    private val eventsToExecute: Queue<FloxEvent<*>> = LinkedList()

    override fun perform(flox: Flox, event: FloxEvent<*>, floxEventListener: PerformerCallback?) {
        (event.data as? ExecuteEventsData)?.events?.let { eventsToExecute.addAll(it.filterNotNull()) }
        executeNext(flox, floxEventListener)
    }

    private fun executeNext(flox: Flox, myListener: PerformerCallback?) {
        val event = eventsToExecute.poll()
        if (event != null) {
            when (event.type) {
                "register_and_render" -> {
                    val data = event.data as RegisterAndRenderData
                    // Render-type events get a copy of the events still queued behind them. With
                    // [A, render, C, D], the render data receives [C, D], and the queue keeps C
                    // and D, which still run afterward.
                    data.pendingEvents = ArrayList(eventsToExecute)
                    // The next event is polled only inside this callback, so the series advances
                    // once for each time performEvent invokes it.
                    flox.performEvent(event) { executeNext(flox, myListener) }
                }
                "render" -> {
                    val data = event.data as RenderEventData
                    data.pendingEvents = ArrayList(eventsToExecute)
                    flox.performEvent(event) { executeNext(flox, myListener) }
                }
                else -> {
                    flox.performEvent(event) { executeNext(flox, myListener) }
                }
            }
        } else {
            // onComplete fires only once the queue is empty.
            myListener?.onComplete()
        }
    }

    companion object {
        const val TYPE = "execute_events_sync"

        const val NEW_TYPE = "flox:execute_events_sync"
    }
}
