/*
 * Interface whose only member is a constant pointing at the shared NotificationsDefaults.
 */
package com.quanerex.android.navigation.navmenu.bricks.notifications;

public interface NotificationsSource {

    NotificationsDefaults defaultInstance = NotificationsDefaults.instance;
}
