/*
 * Builds a platform notification from an NFC local push notification, then shows it through the
 * dispatcher's type-level show call.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification

import android.content.Context
import com.quanerex.android.notifications.managers.NotificationBuilder
import com.quanerex.android.notifications.managers.NotificationDispatcher

internal class NotificationDisplayer(
    private val notificationManager: NotificationDispatcher = NotificationDispatcher(),
    private val notificationBuilder: NotificationBuilder,
) {

    fun showNotification(context: Context, notification: NfcLocalPushNotification) {
        // The builder receives the dispatcher instance, while the show call below goes through the
        // dispatcher type rather than this instance.
        notificationBuilder
            .buildNotification(
                notif = notification,
                number = 4,
                channelId = null,
                notificationManager = notificationManager,
            ).also {
                // Equal notification ids hash to the same display id, and the test-flow flag
                // passes through unchanged.
                NotificationDispatcher.showNotification(context, it, notification.getNotificationId().hashCode(),
                    notification.isTestFlow)
            }
    }
}
