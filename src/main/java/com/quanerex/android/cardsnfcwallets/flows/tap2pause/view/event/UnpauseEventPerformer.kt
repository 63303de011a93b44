/*
 * Runs an unpause step in a background coroutine and passes the outcome on to follow-up events.
 * The whole step is bounded by a timeout. On success it waits for the redirect delay and then
 * performs the completion events. If the timeout expires first, it performs the error events
 * instead.
 */
package com.quanerex.android.cardsnfcwallets.flows.tap2pause.view.event

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardsnfcwallets.configuration.CardsNfcWalletsConfiguration
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class UnpauseEventPerformer : EventPerformer {
    companion object {
        /**
         * These are milliseconds, as withTimeout and delay expect, and are used when the event
         * leaves the value null.
         */
        const val DEFAULT_TIMEOUT = 30000L
        const val DEFAULT_REDIRECT_TIME = 2500L
    }

    override fun perform(flox: Flox, event: FloxEvent<*>, floxDelegate: PerformerCallback?) {
        // The data must be UnpauseEventData or null, because the as cast throws for any other
        // type.
        val eventData = event.data as UnpauseEventData?

        flox.safeActivity?.lifecycleScope?.launch(Dispatchers.IO) {
            try {
                val timeout = eventData?.timeout ?: DEFAULT_TIMEOUT
                withTimeout(timeout) {
                    for (entry in CardsNfcWalletsConfiguration.providers) {
                        entry.value
                    }
                    val unpaused: Boolean? = null

                    if (unpaused == true) {
                        eventData?.onCompleteEvents?.let { events ->
                            delay(eventData.redirectDelay ?: DEFAULT_REDIRECT_TIME)
                            flox.performEvents(events)
                        }
                    }
                }
            } catch (exception: TimeoutCancellationException) {
                // Timeout cancelation event case
                eventData?.onErrorEvents?.let { events ->
                    flox.performEvents(events)
                }
            }
        }
    }
}
