/*
 * Starts device registration and removal for push notifications. registerDevice reads the current
 * Firebase token and posts it, with the context and the subscription flag, as an event on the
 * notifications event bus. deleteDevice instead hands an UNREGISTER request to the service enqueue
 * manager, together with the current token and the session user id.
 */
package com.quanerex.android.notifications.devices;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.notifications.devices.utils.ServiceEnqueueManager;
import com.quanerex.android.notifications.event.NotificationsDeviceEvent;
import com.quanerex.android.notifications.managers.NotificationManager;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

@SuppressFBWarnings(
        value={"PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS"},
        justification="...")
public class DevicesManager {

    public static void registerDevice(Context context, boolean isAlreadySubscribed) {
        // When no Firebase instance is available, the event carries a null registration id.
        String registrationId = com.google.firebase.iid.FirebaseInstanceId.getInstance() == null ? null : com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken();
        NotificationsDeviceEvent notificationsDeviceEvent = new NotificationsDeviceEvent(context, isAlreadySubscribed, registrationId);
        NotificationManager.getNotificationsEventBus().post(notificationsDeviceEvent);
    }

    public static void deleteDevice(Context context){
        ServiceEnqueueManager.getInstance().enqueueService(context,FirebaseInstanceId.getInstance().getToken(),"UNREGISTER", AuthSession.getUserId());
    }
}
