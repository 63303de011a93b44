/*
 * Listens to dispatched notification bundles and passes only arrivals of AdsNotification to
 * onArrived. Per threadMode, onEvent runs on the caller's thread. Any exception is reported to
 * AppMonitoring error tracking instead of being thrown.
 */
package com.quanerex.android.advertising.adn.domain.event

import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.notifications.event.NotificationEvent
import com.quanerex.android.notifications.types.AbstractNotification

class AdsArrivalSubscriber(
    private val onArrived: (AdsNotification) -> Unit,
) : Subscriber {
    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        runCatching {
            // valueOf throws when the name is not in NotificationEventType. The cast throws when
            // the key is missing or holds a non-String CharSequence. Both failures land in
            // onFailure.
            val notificationEventType = NotificationEvent.NotificationEventType.valueOf(
                bundle.getCharSequence(NOTIFICATION_EVENT_TYPE_KEY) as String,
            )
            val notification = bundle.getParcelable<AbstractNotification>(NOTIFICATION_EVENT_KEY)

            // Other event types are dropped without a report. So are arrivals of other
            // notification classes.
            if (notificationEventType == NotificationEvent.NotificationEventType.ARRIVE &&
                notification is AdsNotification
            ) {
                onArrived(notification)
            }
        }.onFailure {
            AppMonitoring.errorTracking.addCustomError(it)
        }
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    companion object {
        private const val NOTIFICATION_EVENT_TYPE_KEY = "event_type"
        private const val NOTIFICATION_EVENT_KEY = "event_notification"
    }
}
