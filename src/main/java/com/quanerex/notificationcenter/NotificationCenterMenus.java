/*
 * Holds a single int identifier in a class that cannot be instantiated.
 */
package com.quanerex.notificationcenter;

public final class NotificationCenterMenus {
    public static int notifcenter_menu = 2131689535;

    private NotificationCenterMenus() {
    }
}
