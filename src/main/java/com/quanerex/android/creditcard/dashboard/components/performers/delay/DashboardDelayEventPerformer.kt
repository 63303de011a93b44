package com.quanerex.android.creditcard.dashboard.components.performers.delay

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted

import com.quanerex.android.credits.ui_components.components.utils.ErrorReporter
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Flox performer that delays the execution of an event
 */
@FloxPerformerEvent(eventType = "credits_card_dashboard_delay")
class DashboardDelayEventPerformer : EventPerformer {

    /**
     * Override of [EventPerformer.perform] that waits for the given delay and then performs the wrapped event
     * once the activity is at least started
     * @param flox current instance of [Flox]
     * @param event current [FloxEvent] which will be performed
     * @param floxEventListener a [PerformerCallback], notified once the delayed event has been handled
     */
    override fun perform(flox: Flox, event: FloxEvent<*>, floxEventListener: PerformerCallback?) {
        // When the event has no data, nothing is scheduled and the callback finishes at once.
        val eventData = event.data as DashboardDelayEventData?
        eventData?.let { delayData ->
            flox.activity.lifecycleScope.launch {
                // Zero or negative values do not wait. If the activity is destroyed first,
                // lifecycleScope cancels this, so neither the event nor onFinish runs.
                delay(delayData.delay)

                // Suspends until the activity is at least STARTED, so the wrapped event never runs
                // while it is stopped.
                flox.activity.lifecycle.withStarted {
                    // Failures of the wrapped event are reported here instead of propagating, so
                    // onFinish is still reached.
                    try {
                        flox.performEvent(delayData.event)
                    } catch (exception: Exception) {
                        ErrorReporter().reportError(
                            exception, mapOf(
                                "delayValue" to delayData.delay,
                                "performEventEventType" to delayData.event.type
                            )
                        )
                    }
                }

                // Runs after the wrapped event, whether it succeeded or threw.
                floxEventListener?.onComplete()
            }
        } ?: floxEventListener?.onComplete()
    }

    companion object
}
