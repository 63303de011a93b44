/*
 * An empty singleton holder that exposes only its INSTANCE field.
 */
package com.quanerex.notificationcenter.utils;

public final class NotificationCenterUtils {
    public static final NotificationCenterUtils INSTANCE = new NotificationCenterUtils();

    private NotificationCenterUtils() {
    }
}
