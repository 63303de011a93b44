/*
 * Event carrying the tapped notification and the Context of the tap. The Context is held through a
 * WeakReference, so the event does not keep it alive and getContext().get() may be null;
 * setContext replaces that reference.
 */
package com.quanerex.notificationcenter.events;

import android.content.Context;

import com.quanerex.notificationcenter.mvp.model.NotifDto;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class NotificationCenterTap implements Serializable {

    /**
     * String key identifying this event.
     */
    public static final String KEY = "notification_center_action_tap";

    protected NotifDto notifDto;
    protected WeakReference<Context> context;

    public NotificationCenterTap(final Context context, final NotifDto notifDto) {
        this.context = new WeakReference<>(context);
        this.notifDto = notifDto;
    }

    public WeakReference<Context> getContext() {
        return context;
    }

    public NotifDto getNotifDto() {
        return notifDto;
    }

    public void setContext(final WeakReference<Context> context) {
        this.context = context;
    }

    @Override
    public String toString() {
        return "NotificationCenterTap{" + "notifDto=" + notifDto + '}';
    }
}
