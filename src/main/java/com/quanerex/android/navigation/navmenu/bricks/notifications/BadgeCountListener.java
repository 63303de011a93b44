package com.quanerex.android.navigation.navmenu.bricks.notifications;

/**
 * Callback for receiving the current notification badge count.
 */
public interface BadgeCountListener {

    /**
     * Called with the badge count to show on the interface.
     *
     * @param count Number of the Badge to be updated on the interface.
     */
    void onBadgeCountChanged(int count);
}
