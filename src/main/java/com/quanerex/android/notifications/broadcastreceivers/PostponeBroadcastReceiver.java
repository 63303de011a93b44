/*
 * Receives a broadcast carrying a notification under "notification_instance" and asks the shared
 * manager to display it again.
 */
package com.quanerex.android.notifications.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quanerex.android.notifications.NotificationsSingleton;
import com.quanerex.android.notifications.types.AbstractNotification;

public class PostponeBroadcastReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // A missing extra yields null, which is still passed on. Any exception thrown along the
        // way is swallowed, so the broadcast always ends quietly.
        try {
            AbstractNotification notification =
                    intent.getParcelableExtra("notification_instance");
            NotificationsSingleton.getManager().displayNotification(null, context,
                    notification);
        } catch (Exception ignored) {
            //Do nothing
        }
    }
}
