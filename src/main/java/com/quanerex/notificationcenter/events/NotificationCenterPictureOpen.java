/*
 * Event carrying the notification whose picture was opened and the Context it came from. The
 * Context sits behind a WeakReference, so getContext().get() can return null once that Context is
 * collected, and setContext swaps in a different reference.
 */
package com.quanerex.notificationcenter.events;

import android.content.Context;

import com.quanerex.notificationcenter.mvp.model.NotifDto;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class NotificationCenterPictureOpen implements Serializable {
    /**
     * String key identifying this event.
     */
    public static final String KEY = "notification_center_action_picture_open";

    protected NotifDto notifDto;
    protected WeakReference<Context> context;

    public NotificationCenterPictureOpen(final Context context, final NotifDto notifDto) {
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
        return "NotificationCenterPictureOpen{"
                + "notifDto=" + notifDto
                + '}';
    }
}
