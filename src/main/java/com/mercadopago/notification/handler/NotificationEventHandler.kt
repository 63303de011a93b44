/*
 * Handles notification lifecycle events delivered as Bundles by reading the event type and the
 * notification, then reacting to arrivals and opens. The host must set context and manager before
 * events arrive. engineClass and threadMode report which dispatcher class and thread mode this
 * handler declares. Exceptions thrown while handling are caught and logged instead of propagating
 * to the caller.
 */
package com.mercadopago.notification.handler

import android.content.Context
import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.notifications.configurer.handler.ConfigurerEventHandler
import com.quanerex.android.notifications.event.NotificationEvent.NotificationEventType
import com.quanerex.android.notifications.managers.NotificationDismissManager
import com.quanerex.android.notifications.managers.NotificationDispatcher
import com.quanerex.android.notifications.types.AbstractNotification
import timber.log.Timber

class NotificationEventHandler : ConfigurerEventHandler {

    /**
     * Both fields are assigned from outside; while either is null, the OPEN branch skips the work
     * that needs it.
     */
    @JvmField
    var context: Context? = null

    @JvmField
    var manager: NotificationDispatcher? = null

    override fun engineClass(): Class<*> {
        return SubscriberDispatcher::class.java
    }

    override fun onEvent(bundle: Bundle) {
        try {
            // A missing event type becomes the empty string, which valueOf rejects with
            // IllegalArgumentException, so the generic branch of the outer catch logs it.
            val eventType = NotificationEventType.valueOf(bundle.getCharSequence(EVENT_TYPE) as String? ?: "")
            val notification = bundle.getParcelable(EVENT_NOTIFICATION) as AbstractNotification?

            if (notification == null) {
                Timber.e("Notification is null, cannot process")
                return
            }

            when (eventType) {
                NotificationEventType.ARRIVE -> {
                    try {
                        // getDeclaredField searches only the notification's own class, not its
                        // superclasses; a missing field is logged here and never reaches the outer
                        // catch.
                        val field = notification.javaClass.getDeclaredField(THUMBNAIL_ID)
                        field.isAccessible = true
                    } catch (e: Exception) {
                        Timber.e(e, "Error getting thumbnail")
                    }
                }
                NotificationEventType.OPEN -> {
                    // Stored notifications are dismissed only when this one auto-cancels and a
                    // context is available.
                    if (notification.isAutoCancel()) {
                        context?.let {
                            val notificationDismissManager = NotificationDismissManager.getInstance(it)
                            val dataCancel = Bundle()
                            dataCancel.putString("source", "")
                            notificationDismissManager.dismissStoredNotifications(dataCancel)
                        }
                    }
                    val notificationId = notification.getNotificationId()
                    // The notification id only decides whether registration happens; newsId is the
                    // value passed on.
                    if (!notificationId.isNullOrEmpty() && context != null) {
                        manager?.registerDevice(context!!, notification.newsId)
                    }
                }
                NotificationEventType.SHOWN,
                NotificationEventType.DISMISS,
                NotificationEventType.DISCARD,
                NotificationEventType.AUTO_DISMISS,
                NotificationEventType.OPEN_ACTION -> {
                    /* Do nothing */
                }
            }
        } catch (exception: Exception) {
            // These two exception types are logged with their class name; any other exception gets
            // a fixed message.
            if (exception is IllegalStateException || exception is NoSuchFieldException) {
                Timber.e(exception, "Handling notifications error: ${exception.javaClass.simpleName} $exception")
            } else {
                Timber.e(exception, "Error: handling notifications!")
            }
        }
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    companion object {
        /**
         * These keys must match the ones the sender uses to fill the Bundle.
         */
        private const val EVENT_TYPE = "event_type"
        private const val EVENT_NOTIFICATION = "event_notification"
        private const val THUMBNAIL_ID = "thumbnailId"
    }
}
