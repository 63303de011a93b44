/*
 * Receives push callbacks: a message whose registration id passes validation has its extras passed
 * to NotificationManager.notify, and a new registration id is wrapped in a
 * NotificationsDeviceEvent and handed to the notifications event bus.
 */
package com.quanerex.android.notifications.devices.gcm;

import android.content.Context;
import android.content.Intent;

import com.quanerex.android.notifications.event.NotificationsDeviceEvent;
import com.quanerex.android.notifications.managers.NotificationManager;

public class GCMIntentService extends GCMBaseIntentService {

    @SuppressWarnings("hiding")
    static final String TAG = GCMIntentService.class.getSimpleName();


    @Override
    protected String[] getSenderIds(Context ignored) {

        // Sender ids come from NotificationManager; the context argument is not used.
        return NotificationManager.getSenderIds();
    }

    @Override
    protected void onMessage(Context context, Intent intent) {

        // Messages that fail GCMRegistrar's registration check are dropped without logging.
        if (!GCMRegistrar.validateRegistrationId(context, intent)) return;

        NotificationManager.with(context).notify(intent.getExtras());
    }

    @Override
    public void onError(Context context, String errorId) {
    }

    @Override
    public void onRegistered(Context context, String regId) {
        NotificationsDeviceEvent notificationsDeviceEvent = new NotificationsDeviceEvent(context);
        notificationsDeviceEvent.setRegistrationId(regId);
        // Force update is set on every registration callback, even when the id is unchanged.
        notificationsDeviceEvent.setForceUpdate(true);
        NotificationManager.getNotificationsEventBus().d(notificationsDeviceEvent);
    }

    @Override
    public void onUnregistered(Context context, String regId) {

    }


}
