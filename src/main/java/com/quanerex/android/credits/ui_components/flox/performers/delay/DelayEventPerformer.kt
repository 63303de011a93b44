/*
 * Handles the credits_delay event. It reads a DelayEventData and schedules the wrapped event on a
 * main-thread Handler after the given delay. It reports completion to the caller straight away,
 * before the wrapped event has run.
 */
package com.quanerex.android.credits.ui_components.flox.performers.delay

import android.os.Handler
import android.os.Looper
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = DelayEventPerformer.TYPE)
class DelayEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<Any>, callback: PerformerCallback?) {
        val data = event.data as DelayEventData?
        data?.let {
            // The main looper makes the wrapped event run on the UI thread, whichever thread
            // called perform.
            val handler = Handler(Looper.getMainLooper())
            val delay = data.delay
            // Performs the wrapped event once the delay has elapsed
            val runnable = Runnable { flox.performEvent(it.event) }
            handler.postDelayed(runnable, delay)
            // Signalled at scheduling time, so the flow continues while the delayed event is still
            // pending.
            callback?.onComplete()
        }
    }

    companion object {
        private const val TYPE = "credits_delay"
    }
}
