/*
 * Handles a notification dismissal broadcast. It reads the parcelled notification from the intent,
 * queues a one-off DismissWorkRequest carrying its id, and tracks a DISMISS event through the
 * shared notifications manager.
 */
package com.quanerex.android.notifications.broadcastreceivers

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.quanerex.android.notifications.NotificationsSingleton
import com.quanerex.android.notifications.event.NotificationEvent
import com.quanerex.android.notifications.types.AbstractNotification

internal class DismissBroadcastReceiver : BroadcastReceiver() {

    @SuppressLint("RestrictedApi")
    override fun onReceive(context: Context, intent: Intent) {
        val notification: AbstractNotification? = intent.getParcelableExtra("notification_instance")

        // Work is queued only when the extra is present; the removal itself runs later in the
        // worker, not inside onReceive.
        notification?.let { notificationTmp ->
            val workManager = WorkManagerImpl.getInstance(context)
            workManager.enqueue(
                OneTimeWorkRequest.Builder(DismissWorkRequest::class.java)
                    .setInputData(
                        Data.Builder()
                            .putString("NOTIFICATION_ID", notificationTmp.getNotificationId())
                            .build()
                    ).build()
            )
        }

        // The DISMISS event is tracked even when no notification was found, with null as its
        // notification.
        val manager = NotificationsSingleton.getManager()
        val event = NotificationEvent(NotificationEvent.NotificationEventType.DISMISS, notification)
        manager.trackEvent(event)
    }
}
