/*
 * Broadcast receiver that acts on an intent carrying an AbstractNotification parcel. If the parcel
 * is missing, it logs the intent's tracking fields with a TrackableException to CrashTracker and
 * does nothing else. Otherwise it marks the news item read, removes the notification's entry from
 * the dismiss store, runs the notification's open handling and posts an OPEN event on the
 * notifications bus.
 */
package com.quanerex.android.notifications.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.notifications.event.NotificationEvent;
import com.quanerex.android.notifications.managers.DismissNotificationManager;
import com.quanerex.android.notifications.managers.NotificationManager;
import com.quanerex.android.notifications.types.AbstractNotification;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.HashMap;
import java.util.Map;

@SuppressFBWarnings(justification = "...", value = "FCCD_FIND_CLASS_CIRCULAR_DEPENDENCY")
public class NotificationContentBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final AbstractNotification notification = intent.getParcelableExtra("notification_instance");

        if (notification == null) {
            // Extras missing from the intent come back as null and are stored as null values,
            // which HashMap allows.
            final Map<String, String> data = new HashMap<>();
            data.put("notification_track", intent.getStringExtra("track"));
            data.put("notification_type", intent.getStringExtra("notification_type"));
            data.put("group_id", intent.getStringExtra("group_id"));
            data.put("news_id", intent.getStringExtra("news_id"));
            data.put("notification_id", intent.getStringExtra("notification_id"));

            CrashTracker.log(data, new TrackableException("Notification received but won't be displayed to the user", new IllegalArgumentException("notification_instance is null but it's a mandatory field from payload")));
        } else {

            // Two different ids are used: the news id for the read mark and the notification id
            // for the dismiss store.
            NotificationManager.putNotificationReadMark(notification.getNewsId(), context);
            DismissNotificationManager.with(context).deleteNotificationNewsId(notification.getNotificationId());
            notification.onNotificationOpen(context);
            NotificationManager.getNotificationsEventBus().post(new NotificationEvent(NotificationEvent.NotificationEventType.OPEN, notification));
        }
    }

}
