package com.quanerex.android.notifications.managers;

import android.content.Context;

import com.quanerex.android.notifications.handlers.DirectReplyMessageHandler;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Handles Notifications in order to reply on receiving messages
 *
 */
@SuppressFBWarnings(value = "PMB_POSSIBLE_MEMORY_BLOAT",justification = "..")
public final class NotificationDirectReplyManager {

    /**
     * The list is static, so handlers registered through any instance are shared by all instances.
     * They stay for the life of the process, since there is no removal.
     */
    private static final List<DirectReplyMessageHandler> LISTENER_LIST = new LinkedList<>();
    private final Context context;

    /**
     * Builder
     */
    private NotificationDirectReplyManager(final Context context) {
        this.context = context;
    }

    /**
     * Creates a new direct reply manager bound to the given context.
     *
     * @param context The context passed to the registered handlers.
     * @return A new instance of NotificationDirectReplyManager.
     */
    public static NotificationDirectReplyManager with(final Context context) {
        return new NotificationDirectReplyManager(context);
    }

    /**
     * Registers a handler for direct reply messages
     *
     * @param listener The {@link DirectReplyMessageHandler} to use for replying notifications.
     */
    public void addListeners(final DirectReplyMessageHandler listener) {
        // There is no duplicate check, so a handler added twice is called twice for each message.
        LISTENER_LIST.add(listener);
    }

    /**
     * Forwards a received direct reply message to all registered handlers
     *
     * @param replyAction The reply action
     * @param bundle The data of the received reply
     */
    public void handleDirectMessage(final String replyAction, final Map<String, String> bundle) {
        // Handlers run in registration order and receive this instance's context. An exception
        // thrown by one handler stops the rest.
        for (final DirectReplyMessageHandler listener : LISTENER_LIST) {
            listener.onDirectMessage(context, replyAction, bundle);
        }
    }
}
