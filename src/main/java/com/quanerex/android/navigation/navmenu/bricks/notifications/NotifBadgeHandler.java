/*
 * Relays notification badge counts through DataDispatcher on the NOTIF_BADGE topic. dispatchUpdate
 * packs a count into a Bundle, and each handler forwards received counts to its listener between
 * init and stop.
 */
package com.quanerex.android.navigation.navmenu.bricks.notifications;

import android.os.Bundle;

import com.quanerex.android.commons.data.dispatcher.DataDispatcher;
import com.quanerex.android.commons.data.dispatcher.DataSubscriber;

public class NotifBadgeHandler {
    public static final String NOTIF_BADGE = "NOTIF_BADGE";
    /**
     * Kept in a field so stop unsubscribes the same object init subscribed; a new method reference
     * would be a different object.
     */
    private final DataSubscriber subscriber = this::notifyListener;
    private NotifBadgeListener mListener;

    public static void dispatchUpdate(int count) {
        Bundle bundle = new Bundle();
        bundle.putInt(NOTIF_BADGE, count);
        DataDispatcher.dispatch(NOTIF_BADGE, bundle);
    }

    private void notifyListener(Bundle bundle) {
        // Bundle.getInt yields 0 if the key is absent.
        this.mListener.notifBadgeToShow(bundle.getInt(NOTIF_BADGE));
    }

    public void init(NotifBadgeListener notifBadgeListener) {
        this.mListener = notifBadgeListener;
        DataDispatcher.subscribe(NOTIF_BADGE, subscriber);
    }

    public void stop() {
        DataDispatcher.unsubscribe(NOTIF_BADGE, subscriber);
    }
}
