/*
 * Keeps a persistent list of notifications waiting to be resent for acknowledgement. The list is
 * stored as one Gson JSON string under NOTIFICATIONS_RESEND in a private SharedPreferences file.
 * Every public method reads the whole list through getFromPreferences, changes it in memory and
 * writes the whole list back through saveToPreferences. Instances hold no list of their own, so
 * any number created by with() see the same data. Entries are added by saveNotification, gain
 * retries through updateNotificationRetryCount and leave through removeNotification.
 * getNotificationsToResend prunes them once their count reaches MAX_ACK_RETRIES_ATTEMPT.
 */
package com.quanerex.android.notifications.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanerex.android.notifications.managers.models.NotificationResend;
import com.quanerex.android.notifications.misc.NotificationConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * This class handles all the Notification that needs be ACK for push notifications.
 * It allows to save a notification ,remove a notification or update the retry to send.
 * <p>
 * Note: The limit of resent is MAX_ACK_RETRIES_ATTEMPT, then the notification is deleted.
 */
public final class ResendNotificationManager {

    private static final String NOTIFICATION_PREFERENCES = "resend_ack_notification_preferences";
    private final SharedPreferences preferences;

    /**
     * This constructor gets the shared preferences where the notifications to resend are stored.
     *
     * @param context Context.
     */
    private ResendNotificationManager(final Context context) {
        preferences = context.getSharedPreferences(NOTIFICATION_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static ResendNotificationManager with(final Context context) {
        return new ResendNotificationManager(context);
    }

    /**
     * This method returns all the notification stored in preferences that needs to be sent.
     *
     * @return List[{@link NotificationResend}] the notifications.
     */
    public List<NotificationResend> getNotificationsToResend() {
        final List<NotificationResend> fromPreferences = getFromPreferences();
        // Null here means nothing is stored yet or the stored JSON could not be read, and the
        // caller gets null rather than an empty list.
        if (fromPreferences == null) {
            return null;
        }
        final List<NotificationResend> toBeStoredList = new ArrayList<>();
        for (NotificationResend toResend : fromPreferences) {
            // Only entries below the limit are kept. With the limit of 2, stored counts 0, 1 and 2
            // keep the first two and drop the third.
            if (toResend.getRetryCount() < NotificationConstants.MAX_ACK_RETRIES_ATTEMPT) {
                toBeStoredList.add(toResend);
            }
        }
        // Writing the filtered list back makes this read also delete exhausted entries, so calling
        // it changes the store.
        saveToPreferences(toBeStoredList);
        return toBeStoredList;
    }

    public void removeNotification(final String notificationId) {
        final List<NotificationResend> fromPreferences = getFromPreferences();
        if (fromPreferences == null) {
            return;
        }
        boolean searching = true;
        NotificationResend resend = null;
        // Only the first entry with a matching id is removed. saveNotification does not check ids,
        // so any later copies with the same id stay stored.
        for (int i = 0; i < fromPreferences.size() && searching; i++) {
            if (fromPreferences.get(i).getId().equals(notificationId)) {
                resend = fromPreferences.get(i);
                searching = false;
            }
        }
        // Nothing is written when no id matched.
        if (resend != null) {
            fromPreferences.remove(resend);
            saveToPreferences(fromPreferences);
        }
    }


    public void saveNotification(final NotificationResend notificationResend) {
        final List<NotificationResend> fromPreferences = getFromPreferences();
        List<NotificationResend> toBeStoredList;
        // A missing or unreadable stored list is replaced by a new one, so an unparsable value is
        // overwritten by this save.
        if (fromPreferences == null) {
            toBeStoredList = new ArrayList<>();
        } else {
            toBeStoredList = fromPreferences;
        }
        // Appended with no duplicate check.
        toBeStoredList.add(notificationResend);
        saveToPreferences(toBeStoredList);
    }

    public void updateNotificationRetryCount(final String notificationId) {
        final List<NotificationResend> fromPreferences = getFromPreferences();
        List<NotificationResend> toBeStoredList;
        // With nothing stored, this path still writes an empty JSON list.
        if (fromPreferences == null) {
            toBeStoredList = new ArrayList<>();
        } else {
            toBeStoredList = fromPreferences;
            boolean searching = true;
            // Only the first matching entry is changed, in place, and the list is written back
            // even when no id matched. For example, a count of 1 becomes 2, which the next
            // getNotificationsToResend drops.
            for (int i = 0; i < fromPreferences.size() && searching; i++) {
                if (fromPreferences.get(i).getId().equals(notificationId)) {
                    final int prev = fromPreferences.get(i).getRetryCount();
                    fromPreferences.get(i).setRetryCount(prev + 1);
                    searching = false;
                }
            }
        }
        saveToPreferences(toBeStoredList);
    }

    private void saveToPreferences(final List<NotificationResend> toBeStoredList) {
        final SharedPreferences.Editor editor = preferences.edit();
        final Gson gson = new Gson();

        editor.putString(NotificationConstants.NOTIFICATIONS_RESEND, gson.toJson(toBeStoredList));
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next getFromPreferences in this process already sees the change.
        editor.apply();
    }

    private List<NotificationResend> getFromPreferences() {
        // A missing key makes Gson return null, and any exception, such as malformed JSON, also
        // gives null. The public methods treat both like an empty store.
        try {
            final Gson gson = new Gson();
            return gson.fromJson(
                    preferences.getString(NotificationConstants.NOTIFICATIONS_RESEND, null),
                    new TypeToken<List<NotificationResend>>() {
                    }.getType());
        } catch (Exception e) {
            return null;
        }
    }

}
