package com.quanerex.android.adjust.core.manager;

import com.quanerex.android.adjust.core.notifications.AdjustPushTokenListener;

/**
 * Holds the one listener that passes push registration tokens to Adjust. AdjustConfigurer gives
 * it the context and registers it on the "notification_device_event" topic.
 */
public final class AdjustNotificationsManager {
    public static AdjustNotificationsManager instance;
    public final AdjustPushTokenListener pushTokenListener = new AdjustPushTokenListener();

    private AdjustNotificationsManager() {
    }

    /**
     * Creates the instance on first use, under the class lock like AdjustDeeplinkManager.
     */
    public static AdjustNotificationsManager getInstance() {
        synchronized (AdjustNotificationsManager.class) {
            if (instance == null) {
                instance = new AdjustNotificationsManager();
            }
            return instance;
        }
    }
}
