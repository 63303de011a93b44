/*
 * Listens for notification events and turns an arriving CVV notification whose command asks for a
 * refresh into the push refresh event of the CVV steps, performed through the component's Flox
 * instance. Events come in either as a Bundle through onEvent or as a NotificationEvent through
 * onEventAsync. Both paths check for the ARRIVE type and the CardInfoCvvNotification class before
 * calling handleCommand. Any other type or notification class is ignored.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardinfo.flox

import android.content.Context
import android.os.Bundle
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.debit_credit_cards_eng.components.cardinfo.model.CVVSteps
import com.quanerex.android.notifications.event.NotificationEvent
import com.quanerex.android.notifications.types.AbstractNotification

class CvvNotificationListener(private val cvvSteps: CVVSteps, private val listener: CardInfoFloxComponent?) : EventListener2 {

    var context: Context? = null

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }
    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun onEvent(bundle: Bundle) {
        try {
            // The type is looked up by its enum name from the bundle's "event_type" entry, and the
            // notification is read from "event_notification".
            val type =
                NotificationEvent.NotificationEventType.valueOf(bundle.getCharSequence("event_type") as String)
            val notification: AbstractNotification? =
                bundle.getParcelable("event_notification")

            notification?.let {
                when (type) {
                    NotificationEvent.NotificationEventType.ARRIVE -> {
                        if (it is CardInfoCvvNotification) {
                            it.user
                            handleCommand(it.command)
                        }
                    }
                    else -> {}
                }
            }
        } catch (nullPointerException: NullPointerException) {
            // A NullPointerException while reading or handling the bundle is reported as a silent
            // error, and the event is dropped.
            CrashReporter.report(TrackableException("Silent CvvNotification Error: ${nullPointerException.message}", nullPointerException))
        }
    }

    fun onEventAsync(event: NotificationEvent) {
        val notification = event.notification
        if (NotificationEvent.NotificationEventType.ARRIVE.equals(event.type)) {
            if (notification != null && notification is CardInfoCvvNotification) {
                notification.user
                handleCommand(notification.command)
            }
        }
    }

    fun handleCommand(command: String) {
        // The command is matched by substring, so any command containing "cvv_refresh" triggers
        // the refresh. Nothing happens without a listener or without a push event.
        if (command.contains(CVV_REFRESH) && listener != null) {
            cvvSteps.refreshEvents?.push?.let { listener.flox.performEvent(it) }
        }
    }

    companion object {
        private const val CVV_REFRESH = "cvv_refresh"
    }
}
