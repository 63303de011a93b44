/*
 * Schedules a later run of the device processing, choosing the mechanism by platform level. On
 * Lollipop and later it schedules the job service; on earlier versions it sets a wakeup alarm that
 * broadcasts to SubscriptionProcessorReceiver after the delay, measured on the elapsed-realtime
 * clock. The isCoordinateNow flag only selects the id, 8 or 0. The two kinds of request therefore
 * occupy separate slots, and a new request replaces only the pending one in its own slot.
 */
package com.quanerex.android.notifications.devices.services.jobs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.work.Data;

import com.quanerex.android.notifications.devices.jobs.DevicesRegistrationProcessorScheduler;
import com.quanerex.android.notifications.devices.services.workmanager.SubscriptionProcessorReceiver;
import com.quanerex.android.notifications.devices.utils.CoordinatorDeviceUpdate;

public class CoordinatorDeviceJobsScheduler implements CoordinatorDeviceUpdate {

    private static final int PENDING_INTENT_CODE = 8;
    private static final int DEFAULT_CODE = 0;

    @Override
    public void coordinateDeviceUpdate(Context context, Data inFuture, long delay, boolean isCoordinateNow) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
           if (isCoordinateNow) {
               DevicesRegistrationProcessorScheduler.scheduleDelayed(context, delay, PENDING_INTENT_CODE);
           } else {
               DevicesRegistrationProcessorScheduler.scheduleDelayed(context, delay, DEFAULT_CODE);
           }
        } else {
            Intent intent = new Intent(context, SubscriptionProcessorReceiver.class);
            PendingIntent pendingIntent;

            if (isCoordinateNow) {
                // FLAG_UPDATE_CURRENT with the same request code and intent reuses the existing
                // PendingIntent, so setting the alarm again replaces the earlier alarm instead of
                // adding a second one.
                pendingIntent = PendingIntent.getBroadcast(context, PENDING_INTENT_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, DEFAULT_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            long timeAlarm = SystemClock.elapsedRealtime() + delay;
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, timeAlarm, pendingIntent);
        }
    }
}
