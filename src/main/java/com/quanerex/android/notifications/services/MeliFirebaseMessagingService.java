/*
 * Receives push messages, drops repeats, and for each new one stores a resend record, sends the
 * ack and shows the notification. onMessageReceived copies the message data into a Bundle.
 * isDuplicateNotification then checks the notification identifier against the
 * DuplicateNotificationManager and records it there. The three manager fields are filled lazily by
 * their getters on the first message and reused for later messages on the same service instance.
 */
package com.quanerex.android.notifications.services;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.notifications.handlers.AckFeatureFlagCheckerHandler;
import com.quanerex.android.notifications.managers.DuplicateNotificationManager;
import com.quanerex.android.notifications.managers.NotificationManager;
import com.quanerex.android.notifications.managers.ResendNotificationManager;
import com.quanerex.android.notifications.managers.models.NotificationResend;
import com.quanerex.android.notifications.misc.NotificationUtils;

import java.util.Map;

/**
 * Listens for incoming notifications
 */
public class MeliFirebaseMessagingService extends FirebaseMessagingService {

    //--------------------------------------------------------------------------------------------
    //region Variables
    //--------------------------------------------------------------------------------------------
    /**
     * The duplicate notification manager
     */
    private DuplicateNotificationManager duplicateNotificationManager;

    /**
     * The ack notification service
     */
    private AckNotificationService ackNotificationService;

    /**
     * The resend notification manager
     */
    private ResendNotificationManager resendNotificationManager;
    //endregion

    //--------------------------------------------------------------------------------------------
    //region Public methods
    //--------------------------------------------------------------------------------------------

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        // Every data entry becomes a string extra, so later code reads keys such as validation_key
        // from the Bundle.
        final Map<String, String> data = remoteMessage.getData();
        final Bundle extras = new Bundle();

        // Each getter creates its object only on its first call; after that the assignment puts
        // the same instance back.
        duplicateNotificationManager = getDuplicateNotificationManager();
        ackNotificationService = getAckNotificationService();
        resendNotificationManager = getResendNotificationManager();

        if (data != null) {
            for (final Map.Entry<String, String> entry : data.entrySet()) {
                extras.putString(entry.getKey(), entry.getValue());
            }
        }
        // A duplicate or a message with no identifier stops here: no resend record is stored, no
        // ack is sent and nothing is shown.
        if (!isDuplicateNotification(extras)) {
            final String validationKey = extras
                    .getString("validation_key");
            // The resend record is stored before send is called, so a later response can remove
            // it; a message whose ack never gets a reply stays stored for
            // AckNotificationService.resend.
            if (AckFeatureFlagCheckerHandler.isResendEnabled(getApplicationContext())
                    && !TextUtils
                    .isEmpty(validationKey)) {
                final NotificationResend notificationResend = new NotificationResend(
                        NotificationUtils.getNotificationIdentifier(extras), validationKey, 1);
                resendNotificationManager.saveNotification(notificationResend);
            }
            // send makes its own feature-flag check, so the notification below is shown whether or
            // not an ack goes out.
            ackNotificationService.send(extras);
            NotificationManager.with(getApplicationContext()).notify(extras);
        }
    }
    //endregion

    //--------------------------------------------------------------------------------------------
    //region Private methods
    //--------------------------------------------------------------------------------------------

    private boolean isDuplicateNotification(final Bundle extras) {

        final String notificationId = NotificationUtils.getNotificationIdentifier(extras);

        // A message with no identifier is reported to crash tracking and treated as a duplicate,
        // so it is never shown.
        if (TextUtils.isEmpty(notificationId)) {
            CrashTracker.trackException(new TrackableException("NOTIFICATION_ID_NULL"));
            return true;
        }

        // An identifier seen before returns true and leaves the stored identifiers unchanged.
        if (duplicateNotificationManager.isNotificationAlreadySaved(notificationId)) {
            return true;
        } else {
            // For a new identifier, the oldest stored one is deleted first when the manager
            // reports the store needs room. The new identifier is then saved, so the next message
            // carrying it is caught as a duplicate.
            if (duplicateNotificationManager.needDeleteOldestNotificationDuplicate()) {
                duplicateNotificationManager.deleteOldestNotificationDuplicated();
            }
            duplicateNotificationManager.saveNotification(notificationId);

            return false;
        }
    }

    private DuplicateNotificationManager getDuplicateNotificationManager() {
        if (duplicateNotificationManager == null) {
            duplicateNotificationManager = DuplicateNotificationManager
                    .with(getApplicationContext());
        }
        return duplicateNotificationManager;
    }

    private AckNotificationService getAckNotificationService() {
        if (ackNotificationService == null) {
            ackNotificationService = AckNotificationService.with(getApplicationContext());
        }
        return ackNotificationService;
    }

    private ResendNotificationManager getResendNotificationManager() {
        if (resendNotificationManager == null) {
            resendNotificationManager = ResendNotificationManager.with(getApplicationContext());
        }
        return resendNotificationManager;
    }
    //endregion
}
