package com.quanerex.android.notifications.broadcastreceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanerex.android.notifications.NotificationsSingleton
import com.quanerex.android.notifications.managers.NotificationScheduleManager
import com.quanerex.android.notifications.utils.ScheduleDateUtils

class ScheduleBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.quanerex.android.commons.logging.ACTION_FIRED" -> {
                // May be null when the alarm intent lacks the extra. It is passed on unchecked.
                val scheduleId = intent.getStringExtra("schedule_id")

                NotificationsSingleton.getManager().scheduleManager.triggerSchedule(
                        context,
                        scheduleId,
                        "alarm_manager"
                )
            }

            // These system events clear alarms (reboot, package replaced) or can shift due times
            // (time zone, locale), so every stored schedule is re-checked.
            Intent.ACTION_TIMEZONE_CHANGED,
            Intent.ACTION_LOCALE_CHANGED,
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                val manager = NotificationsSingleton.getManager().scheduleManager
                val notifications = manager.getStoredNotifications(context)
                notifications.forEach { notification ->
                    if (NotificationScheduleManager.isTimeoutExceeded(notification) == true) {
                        manager.cancelNotification(
                            "timeout_tolerance",
                            context,
                            notification
                        )
                    } else if (ScheduleDateUtils.parseDate(notification.scheduleDate)
                            ?.before(ScheduleDateUtils.getCurrentDate()) == true
                    ) {
                        // The scheduled date has already passed: show it now
                        NotificationScheduleManager.displayNotification(context, notification)
                        // This uses a different source tag from the alarm path, so the two
                        // triggers can be told apart.
                        manager.triggerSchedule(
                            context,
                            notification.scheduleId,
                            "on_app_initialization"
                        )
                    }
                }
            }
        }
    }

}
