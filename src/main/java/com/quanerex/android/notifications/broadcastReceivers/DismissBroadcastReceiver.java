/*
 * Handles a notification's dismiss broadcast: it reads the notification parcelled under
 * "notification_instance", removes its id through DismissNotificationManager, then passes a
 * DISMISS NotificationEvent carrying it to the notifications event bus's d method.
 */
package com.quanerex.android.notifications.broadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quanerex.android.notifications.event.NotificationEvent;
import com.quanerex.android.notifications.managers.DismissNotificationManager;
import com.quanerex.android.notifications.managers.NotificationManager;
import com.quanerex.android.notifications.types.AbstractNotification;

public class DismissBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AbstractNotification notification = intent.getParcelableExtra("notification_instance");
        // The intent must carry the notification under that key, or notification is null here.
        DismissNotificationManager.with(context).deleteNotificationNewsId(notification.getNotificationId());
        NotificationManager.getNotificationsEventBus().d(new NotificationEvent(NotificationEvent.NotificationEventType.DISMISS,notification));
    }
}
