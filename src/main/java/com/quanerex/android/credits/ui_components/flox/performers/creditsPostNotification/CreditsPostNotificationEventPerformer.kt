/*
 * Turns the event's PostNotificationEventData into an Android Bundle, publishes it through
 * DataDispatcher under the notification's name, then completes the callback. Each map entry is
 * copied with the Bundle putter that matches the value's runtime type, so the stored types follow
 * the deserialized values.
 */
package com.quanerex.android.credits.ui_components.flox.performers.creditsPostNotification

import android.os.Bundle
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.PostNotificationEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/*
* This performer will handle the event to post a notification passed on flox json
* and event data class will be: PostNotificationEventData
* **/
@FloxPerformerEvent(
    eventType = "credits_post_notification"
)
class CreditsPostNotificationEventPerformer : EventPerformer {
    override fun perform(
        flox: Flox,
        event: FloxEvent<*>,
        callback: PerformerCallback?
    ) {
        (event.data as PostNotificationEventData?)?.also {
            val notificationName = it.name
            val notificationData = it.notificationData

            /*Construct the Bundle*/
            val bundle = Bundle()
            // Only Boolean, String, Int, Long, Float and Double values are accepted. For example,
            // {"step": 2, "done": true} becomes putInt("step", 2) and putBoolean("done", true),
            // while any other type throws IllegalArgumentException out of perform, so nothing is
            // published and the callback is not completed.
            notificationData.forEach { (key, value) ->
                when (value) {
                    is Boolean -> bundle.putBoolean(key, value)
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Double -> bundle.putDouble(key, value)
                    else -> throw IllegalArgumentException("Unsupported data type: ${value::class.java.simpleName}")
                }
            }

            DataDispatcher.publish(notificationName, bundle)
        }
        // Called even when the event carries no data.
        callback?.onComplete()
    }
}
