package com.quanerex.android.navigation.navmenu.bricks.notifications;

import android.os.Bundle;
import com.quanerex.android.commons.data.dispatcher.Subscriber;
import com.quanerex.android.commons.data.dispatcher.ThreadMode;
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher;

public class NotificationsBadgeHolder {

    /**
     * Public and null until a caller assigns a listener.
     */
    public BadgeCountListener listener;

    /**
     * The event bus subscriber of "NOTIF_BADGE": hands the posted count (the bundle's
     * "NOTIF_BADGE" int) to the listener, on the main thread since listeners redraw badges. An
     * event that arrives before a listener is set is dropped.
     */
    public final Subscriber handler = new Subscriber() {
        @Override
        public Class engineClass() {
            return SubscriberDispatcher.class;
        }

        @Override
        public void onEvent(Bundle data) {
            BadgeCountListener current = listener;
            if (current != null) {
                current.onBadgeCountChanged(data.getInt("NOTIF_BADGE"));
            }
        }

        @Override
        public ThreadMode threadMode() {
            return ThreadMode.MAIN;
        }
    };
}
