/*
 * An empty singleton holder that exposes only its INSTANCE field.
 */
package com.quanerex.notificationcenter.utils;

public final class NotificationUtils {
    public static final NotificationUtils INSTANCE = new NotificationUtils();

    private NotificationUtils() {
    }
}
