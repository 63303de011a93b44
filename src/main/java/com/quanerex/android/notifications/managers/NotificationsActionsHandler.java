/*
 * Runs when a notification action is tapped and finishes at once. It reads the action and
 * notification from the intent, registers the device for the news id, cancels the matching
 * status-bar entry and clears the dismiss record. Without RemoteInput results it runs the action's
 * tap hook. With them, it hands the typed reply and the action map to every handler in
 * DirectReplyRegistry. Both paths then track an OPEN_ACTION event.
 */
package com.quanerex.android.notifications.managers;

import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.notifications.NotificationsSingleton;
import com.quanerex.android.notifications.actions.AbstractNotificationAction;
import com.quanerex.android.notifications.event.NotificationEvent;
import com.quanerex.android.notifications.handlers.DirectReplyMessageHandler;
import com.quanerex.android.notifications.types.AbstractNotification;

import java.util.Map;

/**
 * Handles taps on notification actions, including direct replies.
 */
public class NotificationsActionsHandler extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationDispatcher manager = NotificationsSingleton.getManager();
        AbstractNotificationAction action = getIntent().getParcelableExtra("notification_action_instance");
        AbstractNotification notification = getIntent().getParcelableExtra("notification_instance");

        String newsId = notification.getNewsId();
        NotificationsSingleton.getManager().registerDevice(getApplicationContext(), newsId);

        // Remove the tapped notification from the status bar
        String notificationId = notification.getNotificationId();
        NotificationDismissManager dismissManager = NotificationDismissManager.getInstance(this);
        // The status-bar entry is cancelled by the String hashCode of the id; for example, id abc
        // cancels notification 96354.
        if (!TextUtils.isEmpty(notificationId)) {
            ((NotificationManager) dismissManager.context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .cancel(notificationId.hashCode());
        }

        NotificationDismissManager.getInstance(getApplicationContext()).removeDismissed(notification.getNotificationId());

        // getResultsFromIntent returns null when the intent carries no remote-input results, which
        // is how a plain tap is told apart from a direct reply.
        final Bundle remoteInput = RemoteInput.getResultsFromIntent(getIntent());
        if (remoteInput == null) {
            action.onActionTap(getApplicationContext(), notification);
        } else {
            String replyMessage = (String) remoteInput.getCharSequence("direct_reply_key");
            // An empty reply or an action without a map runs neither the handlers nor the tap
            // hook, but OPEN_ACTION is still tracked below.
            if (!TextUtils.isEmpty(replyMessage)
                    && action.getActionMap() != null) {
                DirectReplyRegistry registry = DirectReplyRegistry.getInstance(this);
                Map<String, String> actionMap = action.getActionMap();
                // Handlers run in list order on this thread, and each gets a context that wraps
                // this activity, which closes right after.
                for (DirectReplyMessageHandler directReplyMessageHandler : DirectReplyRegistry.directReplyHandlers) {
                    directReplyMessageHandler.onDirectMessage(registry.context, replyMessage, actionMap);
                }
            }
        }

        manager.trackEvent(new NotificationEvent(NotificationEvent.NotificationEventType.OPEN_ACTION, notification, action));

        finish();
    }
}
