/*
 * Runs when a notification is tapped, and shows no screen of its own because it calls finish on
 * every path. It reads the parcelled notification from the intent. If that notification is
 * missing, it reports an error carrying the tracking extras. Otherwise it registers the device for
 * the news id, clears the stored dismiss record, runs the notification's open hook and tracks an
 * OPEN event.
 */
package com.quanerex.android.notifications.handlers;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.notifications.NotificationsSingleton;
import com.quanerex.android.notifications.event.NotificationEvent;
import com.quanerex.android.notifications.managers.NotificationDismissManager;
import com.quanerex.android.notifications.managers.NotificationDispatcher;
import com.quanerex.android.notifications.types.AbstractNotification;

import java.util.HashMap;
import java.util.Map;

public class NotificationContentHandler extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NotificationDispatcher manager = NotificationsSingleton.getManager();

        AbstractNotification notification = null;
        try {
            notification = getIntent().getParcelableExtra("notification_instance");
        } catch (Exception e) {
            // An unreadable extra leaves the notification null and is reported below
        }

        if (notification == null) {
            Map<String,String> errorProperties = new HashMap<String, String>();
            // getStringExtra gives null for an absent extra, so any of these keys may map to null.
            errorProperties.put("notification_track", getIntent().getStringExtra("track"));
            errorProperties.put("notification_type", getIntent().getStringExtra("notification_type"));
            errorProperties.put("group_id", getIntent().getStringExtra("group_id"));
            errorProperties.put("news_id", getIntent().getStringExtra("news_id"));
            errorProperties.put("notification_id", getIntent().getStringExtra("notification_id"));
            String message = "Notification received but won't be displayed to the user";
            AppMonitoring.getErrorTracking().addCustomError(
                    new Throwable(message, new IllegalArgumentException("notification_instance is null but it's a mandatory field from payload")),
                    errorProperties);
        } else {
            manager.registerDevice(this, notification.getNewsId());

            // Clearing the record first keeps dismissStoredNotifications from later reporting this
            // opened notification as AUTO_DISMISS.
            NotificationDismissManager.getInstance(this).removeDismissed(notification.getNotificationId());

            notification.onNotificationOpen(this);

            // The event clones the notification after the open hook has run, so any state the hook
            // changed is what gets published.
            manager.trackEvent(new NotificationEvent(NotificationEvent.NotificationEventType.OPEN, notification));
        }

        finish();

    }
}
