/*
 * Pairs a static handler list, shared by the whole process, with a wrapper around the context it
 * is given; getInstance builds a new wrapper on every call, so only the list is shared.
 */
package com.quanerex.android.notifications.managers;

import android.content.Context;

import com.quanerex.android.notifications.handlers.DirectReplyMessageHandler;

import java.util.LinkedList;

public final class DirectReplyRegistry {
    public final static LinkedList<DirectReplyMessageHandler> directReplyHandlers = new LinkedList<>();

    public final Context context;

    private DirectReplyRegistry(Context context) {
        this.context = context;
    }

    public static DirectReplyRegistry getInstance(NotificationsActionsHandler context) {
        return new DirectReplyRegistry(context);
    }
}
