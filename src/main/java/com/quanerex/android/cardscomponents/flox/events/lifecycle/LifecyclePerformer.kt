/*
 * Turns a lifecycle event into a subscribe_notification event for the given brick, with lifecycle
 * event on_restart and the refresh event as its only notification, then hands that event back to
 * Flox to perform.
 */
package com.quanerex.android.cardscomponents.flox.events.lifecycle

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.SubscribeNotificationEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class LifecyclePerformer : EventPerformer<LifecycleEventData> {

    override fun perform(flox: Flox, event: FloxEvent<LifecycleEventData>, callback: PerformerCallback?) {
        // A missing payload subscribes nothing.
        event.data?.let {
            // The list always holds one entry, even when refresh is null, so the subscription can
            // carry a null event.
            val notifications = listOf(it.refresh)
            performEvent(flox, it.brickId, notifications)
        }
    }

    private fun performEvent(
        flox: Flox,
        brickId: String,
        notifications: List<FloxEvent<*>?>
    ) {
        val eventData = SubscribeNotificationEventData.Builder().run {
            events = notifications
            this.brickId = brickId
            lifecycleEvent = "on_restart"
            SubscribeNotificationEventData(this)
        }

        val floxEvent = FloxEvent.FloxEventBuilder().run {
            data = eventData
            build("subscribe_notification")
        }

        flox.performEvent(floxEvent)
    }
}
