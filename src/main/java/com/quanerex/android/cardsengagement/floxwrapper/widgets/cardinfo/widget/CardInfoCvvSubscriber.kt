/*
 * Listens for notification events and turns an arriving CardInfoCvvNotification whose command
 * carries the refresh marker into the CVV refresh push event on the card info widget's Flox.
 * Events arrive either as a raw Bundle through onEvent or as a NotificationEvent through
 * onEventAsync, and both paths meet in onCvvRefresh. Other notification types and other event
 * types are ignored.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget

import android.content.Context
import android.os.Bundle
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.CVVSteps
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view.CardInfoViewCallback
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.notifications.event.NotificationEvent
import com.quanerex.android.notifications.types.AbstractNotification

class CardInfoCvvSubscriber(
    private val cvv: CVVSteps,
    private val cardInfoView: CardInfoViewCallback?
) : EventListener2 {

    companion object {
        private const val CMD_UPDATE = "cvv_refresh"
    }

    var context: Context? = null

    override fun engineClass() = BaseEventDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        try {
            // The "event_type" entry must be the exact name of a NotificationEventType constant,
            // or valueOf throws.
            val typeNot = NotificationEvent.NotificationEventType.valueOf(
                bundle.getCharSequence(
                    "event_type"
                ) as String
            )
            val notification = bundle.getParcelable<AbstractNotification>("event_notification")
            notification?.run {
                when (typeNot) {
                    NotificationEvent.NotificationEventType.ARRIVE -> if (this is CardInfoCvvNotification) {
                        user
                        onCvvRefresh(command)
                    }
                    else -> {
                        /* does nothing */
                    }
                }
            }
        } catch (e: NullPointerException) {
            // Only NullPointerException is caught; it is reported to CrashReporter instead of
            // being rethrown, and other exceptions propagate to the dispatcher.
            CrashReporter.report(
                TrackableException("Silent CvvNotification Error: ${e.message}", e)
            )
        }
    }

    /**
     * Same dispatch as onEvent, but it reads the type and notification straight from the event and
     * has no exception handling.
     */
    fun onEventAsync(event: NotificationEvent) {
        event.notification?.run {
            when (event.type) {
                NotificationEvent.NotificationEventType.ARRIVE ->
                    if (this is CardInfoCvvNotification) {
                        user
                        onCvvRefresh(command)
                    }
                else -> {
                    /* does nothing */
                }
            }
        }
    }

    override fun threadMode() = ThreadMode.CALLER

    private fun onCvvRefresh(command: String?) {
        // The match uses contains, so "cvv_refresh_now" triggers a refresh as well, while a null
        // command never does.
        if (command?.contains(CMD_UPDATE) == true) {
            cardInfoView?.let {
                val push = cvv.refreshEvents?.push
                // cardInfoView must be a CardInfoWidgetFlox; this cast throws ClassCastException
                // otherwise, and after it the flox property can be reached.
                it as CardInfoWidgetFlox
                // If cvv.refreshEvents or its push is null, nothing is performed.
                if (push != null) {
                    it.flox.performEvent(push)
                }
            }
        }
    }
}
