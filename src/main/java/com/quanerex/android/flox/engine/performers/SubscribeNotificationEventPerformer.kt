/*
 * Subscribes the brick id to the notification name with the event's events, or with an empty list
 * when there are none. A null or empty name skips the subscription. The callback completes
 * immediately.
 */
package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.SubscribeNotificationEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * "subscribe_notification": runs the event's events whenever the named notification is posted
 * for the brick.
 */
class SubscribeNotificationEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as? SubscribeNotificationEventData)?.let { data ->
            if (!data.name.isNullOrEmpty()) {
                flox.notificationHandler.subscribe(data.brickId, data.name, data.events ?: emptyList())
            }
        }
        callback?.onComplete()
    }
}
