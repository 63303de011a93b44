/*
 * Handles the "post_notification" Flox event by copying the event's notification map into an
 * Android Bundle and publishing it through DataDispatcher under the event's name. Only String and
 * Boolean values can go into the Bundle. The callback is completed whether or not anything was
 * published.
 */
package com.quanerex.android.credit_card.acquisition.performers.postNotification

import android.os.Bundle
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.PostNotificationEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "post_notification")
internal class AcqPostNotificationEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = ToStringAppender.getEventData(flox, "flox", event, "event")
        // When the event carries no data, publishing is skipped, but the callback below still
        // completes.
        val notificationEventData = data as PostNotificationEventData?
        notificationEventData?.let {
            val name = it.name
            notificationEventData.notificationData?.let { nonNullData ->
                val bundle = Bundle()
                // Any other value type aborts with IllegalArgumentException before publish, so the
                // callback is not completed either.
                nonNullData.forEach { (key, value) ->
                    when (value) {
                        is String -> bundle.putString(key, value)
                        is Boolean -> bundle.putBoolean(key, value)
                        else -> throw IllegalArgumentException("Unsupported data type: ${value::class.java.simpleName}")
                    }
                }
                // A missing notificationData map skips this call, while an empty map publishes an
                // empty Bundle.
                DataDispatcher.publish(name, bundle)
            }
        }
        callback?.onComplete()
    }
}
