/*
 * Reacts to scheduled-notification alarms and to system events that can leave pending schedules
 * out of date. An alarm broadcast shows the schedule named in its extra. Time zone, locale, boot
 * and package-replaced broadcasts reload the stored notification list and settle each entry
 * against the current time.
 */
package com.quanerex.android.notifications.broadcastreceivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanerex.android.notifications.NotificationsSingleton
import com.quanerex.android.notifications.managers.ScheduleNotificationManager
import com.quanerex.android.notifications.utils.DateUtils

class ScheduleBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "com.quanerex.android.commons.logging.ACTION_FIRED" -> {
                // This is null when the extra is missing; it goes to showSchedule as is, tagged
                // alarm_manager.
                val scheduleId = intent.getStringExtra("schedule_id")

                NotificationsSingleton.getManager().scheduleManager.showSchedule(
                        context,
                        scheduleId,
                        "alarm_manager"
                )
            }

            Intent.ACTION_TIMEZONE_CHANGED,
            Intent.ACTION_LOCALE_CHANGED,
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                val manager = NotificationsSingleton.getManager().scheduleManager
                val notifications = manager.getNotificationListFromPrefs(context)
                // For each entry, one past tolerance is discarded and one whose schedule date has
                // passed is displayed and shown now. Anything else, such as a future date or a
                // date that fails to parse, is left alone.
                notifications.forEach { notification ->
                    if (ScheduleNotificationManager.isPastTolerance(notification) == true) {
                        manager.discardNotification(
                            "timeout_tolerance",
                            context,
                            notification
                        )
                    } else if (DateUtils.parseDate(notification.scheduleDate)
                            ?.before(DateUtils.getCurrentDate()) == true
                    ) {
                        // The scheduled date has already passed: show it now
                        NotificationsSingleton.getManager().displayNotification(null, context, notification)
                        manager.showSchedule(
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
