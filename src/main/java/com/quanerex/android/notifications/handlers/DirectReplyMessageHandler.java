package com.quanerex.android.notifications.handlers;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * Receives the text the user typed as a direct reply on a notification.
 */
@Keep
public interface DirectReplyMessageHandler {

    /**
     * It will be triggered once a reply from the notification is sent
     * by the user.
     *
     * @param context       the context the reply was handled in
     * @param inputMessage  message typed by the user
     * @param actionMap     the action map of the notification action
     */
   @SuppressWarnings("unused")
    void onDirectMessage(Context context, String inputMessage, Map<String, String> actionMap);
}
