package com.quanerex.android.congrats.communication

import android.app.Activity
import com.quanerex.android.ccapcommons.communication.EventBusHandler

/**
 * Carries congrats events from the screen's elements to the screen, over the shared event bus.
 * Events are scoped to the activity passed in: publishing and collecting end with its lifecycle.
 */
internal object CongratsCommunication {

    /**
     * Publishes [message] for the screens subscribed with [subscribe].
     */
    fun send(component: Activity, message: CongratsEvent) {
        EventBusHandler(component).publishResultEvent(message)
    }

    /**
     * Calls [onEvent] on the main thread with every later congrats event, as a
     * [FeedbackEventPayload], while [component] lives.
     */
    fun subscribe(component: Activity, onEvent: (FeedbackEventPayload) -> Unit) {
        EventBusHandler(component).subscribeResultEvent<CongratsEvent> { event ->
            onEvent(
                when (event) {
                    is CongratsEvent.Tracked -> FeedbackEventPayload.TrackPayload(event.type, event.map)
                    is CongratsEvent.Error -> FeedbackEventPayload.ErrorPayload(event.info)
                }
            )
        }
    }
}
