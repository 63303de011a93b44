package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.PostNotificationEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * "post_notification": posts a sticky notification under its name; the screens subscribed to the
 * name run their events when they handle it.
 */
class PostNotificationEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as? PostNotificationEventData)?.let { data ->
            val name = data.name
            if (!name.isNullOrEmpty()) {
                flox.notificationHandler.post(hashMapOf<String, Any>(name to (data.notificationData ?: HashMap<String, Any>())))
                flox.notificationHandler.handleEvent(flox, flox.currentBrick, flox.notificationHandler.notificationsMap)
            }
        }
        callback?.onComplete()
    }
}
