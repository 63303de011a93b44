/*
 * Callback receiving the badge count that NotifBadgeHandler forwards from dispatched updates.
 */
package com.quanerex.android.navigation.navmenu.bricks.notifications;

public interface NotifBadgeListener {
    void notifBadgeToShow(int count);
}
