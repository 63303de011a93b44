/*
 * Event carrying the notification and the action picked on it, together with the Context the
 * action was opened from. The Context is held weakly, so this event does not keep it alive, and
 * callers must check getContext().get() for null before using it.
 */
package com.quanerex.notificationcenter.events;

import android.content.Context;

import com.quanerex.notificationcenter.mvp.model.Action;
import com.quanerex.notificationcenter.mvp.model.NotifDto;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class NotificationCenterActionOpen implements Serializable {

    /**
     * String key identifying this event.
     */
    public static final String KEY = "notification_center_action_open_action";

    protected NotifDto notifDto;
    protected Action action;
    /**
     * Weak, so an Activity Context can be collected while the event is still referenced.
     */
    protected WeakReference<Context> context;

    public NotificationCenterActionOpen(final Context context, final NotifDto notifDto, final Action action) {
        this.notifDto = notifDto;
        this.action = action;
        this.context = new WeakReference<>(context);
    }

    public Action getAction() {
        return action;
    }

    public WeakReference<Context> getContext() {
        return context;
    }

    public NotifDto getNotifDto() {
        return notifDto;
    }

    public void setAction(final Action action) {
        this.action = action;
    }

    public void setContext(final WeakReference<Context> context) {
        this.context = context;
    }

    @Override
    public String toString() {
        return "NotificationCenterActionOpen{"
                + "notifDto=" + notifDto
                + ", action=" + action
                + '}';
    }
}
