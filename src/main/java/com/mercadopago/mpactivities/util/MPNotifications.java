/*
 * Clears notifications for a given location string. Tray dismissal passes the location to
 * DismissNotificationManager in a Bundle under the "source" key, and the full clear also resets
 * the NotificationBadge count to zero.
 */
package com.mercadopago.mpactivities.util;

import android.content.Context;
import android.os.Bundle;

import com.quanerex.android.notifications.managers.DismissNotificationManager;
import com.mercadopago.commons.notifications.NotificationBadge;

public final class MPNotifications {
    public static final String NOTIFICATION_CENTER_LOCATION = "notification_center";
    public static final String LOGOUT_LOCATION = "logout";

    public static final String AUTO_DISMISS_SOURCE = "source";

    public static final String SLASH = "/";

    // Avoid instantiation
    private MPNotifications() {
        throw new AssertionError("Utils classes should not be instantiate");
    }

    public static void clearNotifications(Context context, String location){
        clearTrayNotifications(context,location);
        // The badge is reset only here, so calling clearTrayNotifications on its own leaves the
        // badge count as it was.
        NotificationBadge.getInstance().setCount(0);
    }

    public static void clearTrayNotifications(Context context, String location){
        Bundle bundle = new Bundle();
        bundle.putString(AUTO_DISMISS_SOURCE, location);
        DismissNotificationManager.with(context).dismissNotifications(bundle);
    }

}
