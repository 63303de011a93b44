/*
 * Wraps one notification lifecycle event and, through the three-argument constructor, broadcasts
 * it. That constructor clones the notification, then posts a task to the main looper. The task
 * packs the type name, the clone and the action into a Bundle and publishes it to both EventBus
 * and DataDispatcher under the same key. The two-argument constructor delegates with a null
 * action.
 */
package com.quanerex.android.notifications.event;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.commons.data.dispatcher.EventBus;
import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.notifications.actions.AbstractNotificationAction;
import com.quanerex.android.notifications.types.AbstractNotification;

import java.util.HashMap;

/**
 * Used to encapsulate events related to News.
 */
public class NotificationEvent {

    public AbstractNotificationAction action;

    public AbstractNotification notification;

    public NotificationEventType type;

    public NotificationEvent(NotificationEventType type, AbstractNotification notification) {
        this(type, notification, null);
    }

    @Override
    public String toString() {
        return "NotificationEvent{" +
                "eventType=" + type +
                ", createdNotification=" + notification +
                ", action=" + action +
                '}';
    }

    /**
     * Leaves every field null and publishes nothing, unlike the other constructors.
     */
    public NotificationEvent(){ }

    public NotificationEvent(NotificationEventType type, AbstractNotification notification, AbstractNotificationAction action) {
        this.type = type;
        this.action = action;
        try {
            if (notification != null) {
                // The clone keeps later changes to the caller's notification out of what is
                // published, while the action is kept by reference.
                this.notification = notification.clone();
            }

            // Post events in the main thread!
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    // Fields are read when the task runs, not when it is posted, so type must be
                    // non-null by then, and a field reassigned in between is the one published.
                    bundle.putCharSequence("event_type", NotificationEvent.this.type.name());
                    if (NotificationEvent.this.notification != null) {
                        bundle.putParcelable("event_notification", NotificationEvent.this.notification);
                    }
                    if (NotificationEvent.this.action != null) {
                        bundle.putParcelable("event_action", NotificationEvent.this.action);
                    }
                    EventBus.post("notification_event", bundle);
                    DataDispatcher.Companion.publish("notification_event", bundle);
                }
            });

        } catch (CloneNotSupportedException e) {
            // A failed clone skips the post above, so the event is only reported as an error, with
            // an empty property map, and is never published.
            AppMonitoring.getErrorTracking().addCustomError(e, new HashMap<String, String>());
        }
    }

    /**
     * Enum used to define the different News events
     */
    public enum NotificationEventType {
        ARRIVE,
        SHOWN,
        OPEN,
        DISMISS,
        DISCARD,
        AUTO_DISMISS,
        OPEN_ACTION
    }
}
