/*
 * Holds a badge count listener and a NipEventHandler, which is built from this holder and the
 * value 1.
 */
package com.quanerex.android.navigation.navmenu.bricks.notifications;

import com.quanerex.android.cardsengagement.flows.nip.ui.NipEventHandler;

public class NotificationsBadgeHolder {

    public BadgeCountListener listener;
    public final NipEventHandler handler = new NipEventHandler(this, 1);
}
