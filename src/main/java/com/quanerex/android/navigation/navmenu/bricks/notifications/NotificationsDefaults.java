/*
 * Single shared instance with no state; the private constructor prevents any other.
 */
package com.quanerex.android.navigation.navmenu.bricks.notifications;

public final class NotificationsDefaults {

    public static final NotificationsDefaults instance = new NotificationsDefaults();

    private NotificationsDefaults() {
    }
}
