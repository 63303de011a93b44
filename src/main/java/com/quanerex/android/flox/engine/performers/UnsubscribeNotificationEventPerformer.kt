/*
 * Asks the notification handler to drop the brick id's subscription to the name. Unlike
 * subscribing, it passes a null or empty name on unchecked. The callback completes immediately.
 */
package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.NotificationEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * "unsubscribe_notification": drops the brick's subscription to the named notification.
 */
class UnsubscribeNotificationEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as? NotificationEventData)?.let { data ->
            flox.notificationHandler.unsubscribe(data.brickId, data.name)
        }
        callback?.onComplete()
    }
}
