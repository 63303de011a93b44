package com.quanerex.android.notifications.event;

import android.content.Context;

/**
 * Posted on the notifications bus when the device's push registration id is known, so
 * DevicesEventHandler can send it to the devices service. A forced event is sent at once; otherwise
 * the handler sends it only when the stored next-update time has passed.
 */
public class NotificationsDeviceEvent {

    private final Context context;

    private String registrationId;

    private boolean forceUpdate;

    public NotificationsDeviceEvent(Context context) {
        this.context = context;
    }

    /**
     * A device that is not subscribed yet has never been sent, so its event is forced.
     */
    public NotificationsDeviceEvent(Context context, boolean isAlreadySubscribed, String registrationId) {
        this.context = context;
        this.registrationId = registrationId;
        this.forceUpdate = !isAlreadySubscribed;
    }

    public Context getContext() {
        return context;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    @Override
    public String toString() {
        return "NotificationsDeviceEvent{registrationId=" + registrationId + ", forceUpdate=" + forceUpdate + '}';
    }
}
