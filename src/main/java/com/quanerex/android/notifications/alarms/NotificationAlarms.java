/*
 * Schedules a one-shot wake-up alarm that broadcasts a schedule id to ScheduleBroadcastReceiver,
 * and sends a tracking event tagged with the device id. createAlarmIntent builds the explicit
 * broadcast intent. scheduleAlarm wraps that intent in a PendingIntent keyed by the notification's
 * request code and hands it to AlarmManager. trackDevice stands apart from the alarm path and
 * shares no state with it.
 */
package com.quanerex.android.notifications.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.notifications.broadcastreceivers.ScheduleBroadcastReceiver;
import com.quanerex.android.notifications.types.AbstractNotification;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class NotificationAlarms {

    /**
     * Eagerly created single instance; the private constructor stops any other from being made.
     */
    public static final NotificationAlarms instance = new NotificationAlarms();

    private NotificationAlarms() {
    }

    public static Intent createAlarmIntent(Context context, Map<String, String> extras) {
        Intent intent = new Intent(context, ScheduleBroadcastReceiver.class);
        // The action, target class and request code are what identify the PendingIntent, so every
        // alarm intent built here matches any other built here with the same request code. Extras
        // are not part of that match.
        intent.setAction("com.quanerex.android.commons.logging.ACTION_FIRED");
        // Each entry becomes a String extra under its own key. An empty map gives an intent with
        // no extras, and a null map throws a NullPointerException here.
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        return intent;
    }

    /**
     * Sets an alarm that fires after delay milliseconds (at once when the delay is negative). It
     * carries the schedule id to ScheduleBroadcastReceiver, under the notification's request code,
     * which cancelAlarm uses to find it again.
     */
    public static void scheduleAlarm(final long delay, final Context context, final AbstractNotification notification) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final Map<String, String> extras = new HashMap<>();
        extras.put("schedule_id", notification.getScheduleId());
        // FLAG_UPDATE_CURRENT reuses a matching pending intent and replaces its extras with the
        // new schedule id. FLAG_IMMUTABLE keeps whoever fires it from changing those extras.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(
            context,
            notification.getScheduleRequestCode(),
            createAlarmIntent(context, extras),
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // RTC_WAKEUP counts in wall-clock time and wakes the device. For example, a delay of 60000
        // at time T fires at T+60000. Setting an alarm for an equal PendingIntent cancels the
        // earlier one first.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, pendingIntent);
    }

    public static void trackDevice(final Context context, final String trackingPath) {
        // Builds a one-entry map holding device_id, and sends it as the data of an event named by
        // trackingPath.
        Map<String, ?> data = MapsKt.mapOf(new Pair("device_id", MobileDeviceProfileSession.getDeviceId(context)));
        MeliDataTracker.trackEvent(trackingPath).withData(data).send();
    }
}
