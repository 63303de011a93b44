/*
 * Single shared instance implementing NotificationsSource with no members of its own; the private
 * constructor keeps it the only one.
 */
package com.quanerex.android.navigation.navmenu;

import com.quanerex.android.navigation.navmenu.bricks.notifications.NotificationsSource;

/**
 * Proveedor de notificaciones
 */
public final class NotificationsProvider implements NotificationsSource {

    public static final NotificationsProvider instance = new NotificationsProvider();

    private NotificationsProvider() {
    }
}
