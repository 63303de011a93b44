/*
 * Handles a tap on a carousel card: it reads the CarouselNotification from the launching intent,
 * registers the device with the notification's newsId, clears its dismissed record, opens the
 * current card's URL and tracks an OPEN event. It then cancels the posted notification and
 * finishes. A missing notification, or any exception in these steps, is reported to error tracking
 * instead.
 */
package com.quanerex.android.rich_notifications.carousel.handler

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.notifications.NotificationsSingleton
import com.quanerex.android.notifications.event.NotificationEvent
import com.quanerex.android.notifications.managers.NotificationDismissManager
import com.quanerex.android.rich_notifications.carousel.type.CarouselNotification

class CarouselNotificationHandler : AppCompatActivity() {

    public override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        val notification: CarouselNotification? = intent.getParcelableExtra("carousel_notification_instance")
        // Registration runs before the null check, so it happens even when the extra is missing,
        // with a null newsId.
        NotificationsSingleton.getManager().registerDevice(this@CarouselNotificationHandler, notification?.newsId)

        try {
            if (notification != null) {
                NotificationDismissManager
                    .getInstance(this)
                    .removeDismissed(notification.getNotificationId())

                notification.onCardOpen(this@CarouselNotificationHandler)
                NotificationsSingleton.getManager().trackEvent(
                    NotificationEvent(
                        NotificationEvent.NotificationEventType.OPEN,
                        notification
                    )
                )

                val notificationId = notification.getNotificationId()
                if (!TextUtils.isEmpty(notificationId)) {
                    // The string id becomes an int through hashCode, the same value
                    // CarouselNotification uses as the PendingIntent request code.
                    val notificationNumericId = notificationId.hashCode()
                    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationNumericId)
                }
                finish()
            } else {
                throw Exception("Null notification detected on the payload")
            }
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(
                Throwable("An error occurred getting the notification from the Intent", e)
            )
        }
    }
}
