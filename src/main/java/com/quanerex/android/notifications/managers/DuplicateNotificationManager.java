package com.quanerex.android.notifications.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanerex.android.notifications.managers.models.NotificationDuplicate;

import java.lang.reflect.Type;
import java.util.LinkedList;

/**
 * DuplicateNotificationManager is a class responsible to manage duplicated notification.
 * This class will work to save a list of NotificationDuplicate into shared preferences and execute the necessary operations to dismiss the duplicated notification.
 * The maximum number of items in the list is NOTIFICATION_MAX_LENGTH. For each new notification received and if the list exceeds NOTIFICATION_MAX_LENGTH, we must delete one of the list.
 */
public final class DuplicateNotificationManager {

    /**
     * saveNotification appends without checking this limit. It is kept only through
     * needDeleteOldestNotificationDuplicate and deleteOldestNotificationDuplicated.
     */
    public static final int NOTIFICATION_MAX_LENGTH = 500;
    private static final String NOTIFICATION_PREFERENCES = "notification_preferences";
    private final SharedPreferences preferences;

    /**
     * Constructor. Should be called using the method {@link #with(Context)}
     *
     * @param context {@link Context}
     */
    DuplicateNotificationManager(Context context) {
        // This is a separate private preferences file, not the default preferences that
        // DismissNotificationManager uses.
        preferences = context.getSharedPreferences(NOTIFICATION_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Create a new instance of DuplicateNotificationManager.
     *
     * @param context {@link Context}
     * @return {@link DuplicateNotificationManager}
     */
    public static DuplicateNotificationManager with(Context context) {
        return new DuplicateNotificationManager(context);
    }

    /**
     * Get the id of the stored notification.
     *
     * @param message Message saved in the preferences
     * @return newsId
     */
    public String getSavedNotificationNewsId(final String message) {
        String newsId = null;
        for (NotificationDuplicate notificationDuplicate : getNotificationsDuplicated()) {
            // Matching is by the message's hashCode as text, so messages with equal hashes count
            // as duplicates. The value returned is that hash, not a server news id. A null message
            // throws.
            if (notificationDuplicate.getId().equals(String.valueOf(message.hashCode()))) {
                newsId = notificationDuplicate.getId();
                break;
            }
        }
        return newsId;
    }

    /**
     * Deletes the first item in the list. The first item in the list is the
     * notification with the oldest arrival time.
     */
    public void deleteOldestNotificationDuplicated() {
        final LinkedList<NotificationDuplicate> notificationDuplicates = getNotificationsDuplicated();
        // removeFirst throws NoSuchElementException when the stored list is empty.
        notificationDuplicates.removeFirst();
        final SharedPreferences.Editor editor = preferences.edit();
        // Every change rewrites the whole list as one JSON string.
        editor.putString("NOTIFICATIONS_DUPLICATED", new Gson().toJson(notificationDuplicates));
        editor.apply();
    }

    /**
     * Saves at the end of the list.
     *
     * @param message Message received in the payload from notifications.
     */
    public void saveNotification(final String message) {

        // The message "hi" is stored with id "3329", its hashCode.
        final NotificationDuplicate notificationDuplicate = new NotificationDuplicate(
            String.valueOf(message.hashCode()), message);
        final LinkedList<NotificationDuplicate> notificationDuplicates = getNotificationsDuplicated();
        // Appending at the end keeps the list oldest-first, which
        // deleteOldestNotificationDuplicated relies on. Duplicates are not checked here.
        notificationDuplicates.add(notificationDuplicate);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("NOTIFICATIONS_DUPLICATED", new Gson().toJson(notificationDuplicates));
        editor.apply();
    }

    /**
     * Check if a notification is already saved.
     *
     * @param message Message received in the payload from notifications.
     * @return {@link Boolean}
     */
    public boolean isNotificationAlreadySaved(String message) {
        return !TextUtils.isEmpty(getSavedNotificationNewsId(message));
    }

    /**
     * Fetch the List of duplicate notifications of your storage.
     *
     * @return List of duplicate notifications.
     */
    LinkedList<NotificationDuplicate> getNotificationsDuplicated() {
        final Type type = new TypeToken<LinkedList<NotificationDuplicate>>() {
        }.getType();
        final LinkedList<NotificationDuplicate> notificationDuplicates = new Gson()
            .fromJson(preferences.getString("NOTIFICATIONS_DUPLICATED", null), type);
        // A missing entry parses to null and yields an empty list.
        return notificationDuplicates == null ? new LinkedList<NotificationDuplicate>()
            : notificationDuplicates;
    }

    /**
     * Never to exceed the NOTIFICATION_MAX_LENGTH items, the value is checked
     * each time a new notification arrives.
     *
     * @return Boolean when the list is equal or above to NOTIFICATION_MAX_LENGTH.
     */
    public boolean needDeleteOldestNotificationDuplicate() {
        // With >=, a list of 500 gets one removal before the next save, so it stays at 500.
        return getNotificationsDuplicated().size() >= NOTIFICATION_MAX_LENGTH;
    }

    /**
     * Delete all items in the List.
     */
    public void deleteAllRegisters() {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString("NOTIFICATIONS_DUPLICATED", new Gson().toJson(new LinkedList<>()));
        editor.apply();
    }

}
