/*
 * Reads an AcqDelayEventData payload and schedules its inner event on the main thread. If the
 * flow's activity is a LifecycleOwner, it uses a LifecycleAwareDelayTask. Otherwise it uses a
 * PendingDelayTask that ignores visibility. Both paths register the task under a key, and their
 * onComplete lambda removes that key before completing the callback.
 */
package com.quanerex.android.credit_card.acquisition.performers.delay

import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * EventPerformer that executes a sub-event after a configurable delay.
 *
 * Lifecycle-aware: the delay pauses when the activity is not visible
 * (onPause) and resumes when it returns (onResume).
 */
@FloxPerformerEvent(eventType = "cca_credits_delay")
internal class AcqDelayEventPerformer : EventPerformer {

    /**
     * Holds each scheduled task from scheduling until its sub-event has run, keyed by taskKey.
     */
    private val pendingTasks = mutableMapOf<String, Any>()

    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        // With no payload, nothing is scheduled and the callback is never completed.
        val data = ToStringAppender.getEventData(flox, "flox", event, "event") as AcqDelayEventData?
            ?: return

        // The key combines the event's hash with the current time. Two performs of the same event
        // in the same millisecond produce the same key, and the later task replaces the earlier
        // one in the map.
        val taskKey = "${event.hashCode()}_${System.currentTimeMillis()}"

        // Any exception while reading safeActivity is treated as "no activity", which selects the
        // plain-delay path.
        val hostActivity = try {
            flox.safeActivity as? LifecycleOwner
        } catch (e: Exception) {
            null
        }

        if (hostActivity != null) {
            // Activity is available — use lifecycle-aware delay
            val task = LifecycleAwareDelayTask(
                flox = flox,
                event = data.event,
                delay = data.delay,
                lifecycleOwner = hostActivity,
                onComplete = {
                    pendingTasks.remove(taskKey)
                    callback?.onComplete()
                }
            )
            pendingTasks[taskKey] = task
            // Adding the observer to an already resumed lifecycle replays onResume at once.
            // Because paused is still false at that point, the replay does not post a second
            // runnable.
            task.lifecycleOwner.lifecycle.addObserver(task)
            // resumeTime marks the start of the running interval. For example, with a delay of
            // 5000 ms and a pause 2000 ms later, onPause leaves 3000 ms remaining.
            task.resumeTime = System.currentTimeMillis()
            task.delayRunnable = Runnable { task.executeSubEvent() }
            task.handler.postDelayed(task.delayRunnable!!, task.remainingDelay)
        } else {
            // No activity available — fall back to plain delayed event
            val pending = PendingDelayTask(
                flox = flox,
                event = data.event,
                delay = data.delay,
                onComplete = {
                    pendingTasks.remove(taskKey)
                    callback?.onComplete()
                }
            )
            pendingTasks[taskKey] = pending
            val delayRunnable = Runnable {
                pending.flox.performEvent(pending.event)
                pending.onComplete()
            }
            // This path waits the full delay whether or not anything is on screen.
            pending.handler.postDelayed(delayRunnable, pending.delay)
        }
    }
}
