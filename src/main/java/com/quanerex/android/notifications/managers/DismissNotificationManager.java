package com.quanerex.android.notifications.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.quanerex.android.notifications.event.NotificationEvent;
import com.quanerex.android.notifications.types.AbstractNotification;
import com.quanerex.android.notifications.types.DismissNotification;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Map;

/**
 * DismissNotificationManager is a class responsible for work with NotificationManager.
 * It not only dismiss a notification, but also validate if a notification already exists, and calls the DismissNotification to be called
 */
public final class DismissNotificationManager {

    /**
     * Stored values have the form newsId + separator + track.
     */
    public static final String TRACKING_INFO_SEPARATOR = "<separator>";
    /**
     * Old separator. Kept to process what can be already stored in the preferences
     */
    private static final String DEPRECATED_SEPARATOR = "--:";
    /**
     * Keys are this prefix plus the notification id, for example "NOTIF_DISMISS_42".
     */
    private static final String NOTIF_DISMISS = "NOTIF_DISMISS_";
    private SharedPreferences preferences;
    private final Context context;

    /**
     * Constructor. Should be called using the method {@link #with(Context)}
     *
     * @param context {@link Context}
     */
    @SuppressFBWarnings(justification = "...", value = { "FCCD_FIND_CLASS_CIRCULAR_DEPENDENCY" })
    private DismissNotificationManager(Context context) {
        preferences = getSharedPreferences(context);
        this.context = context;
    }

    /**
     * Return a SharedPreferences stored using the specific Context
     *
     * @param context {@link Context}
     * @return a instance of {@link SharedPreferences}
     */
    private SharedPreferences getSharedPreferences(Context context) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Method to access the DismissNotificationManager. Creates a new instance on each call.
     *
     * @param context {@link Context}
     * @return a instance of {@link DismissNotificationManager}
     */
    public static DismissNotificationManager with(Context context) {
        return new DismissNotificationManager(context);
    }

    /**
     * Saves the data that will need on the future again.
     *
     * @param notification
     */
    public void saveNotification(AbstractNotification notification) {
        if (notification == null) {
            return;
        }
        // Both ids are required: the key needs the notification id, and the stored value begins
        // with the news id.
        if (TextUtils.isEmpty(notification.getNotificationId())
            || TextUtils.isEmpty(notification.getNewsId())) {
            return;
        }
        String key = createNotificationKey(notification.getNotificationId());

        // Order matters. A previous entry under the same id is reported as auto-dismissed and
        // removed before the new value is written.
        postAutoDismissEvent(notification);
        deleteNotificationNewsId(notification.getNotificationId());

        getSharedPreferences(context).edit().putString(key, createTrackingInformation(notification))
            .apply();
    }

    /**
     * Post a AUTO_DISMISS event for the notification already stored with the same id.
     *
     * @param notification
     */
    @SuppressFBWarnings(justification = "...", value = { "DLS_DEAD_LOCAL_STORE" })
    private void postAutoDismissEvent(AbstractNotification notification) {
        DismissNotification dismissNotification;

        SharedPreferences sharedPreferences = getSharedPreferences(context);
        String key = createNotificationKey(notification.getNotificationId());
        if (TextUtils.isEmpty(notification.getNotificationId()) || !sharedPreferences
            .contains(key)) {
            return;
        }

        // A value without a separator gives a null track and the whole value as newsId. An event
        // is still posted here, unlike in clearNotificationsTrackInfo.
        String trackInfo = sharedPreferences.getString(key, null);
        String track = getNotificationTracking(trackInfo);
        String newsId = getNotificationNewsId(trackInfo);
        dismissNotification = new DismissNotification();
        dismissNotification.setNewsId(newsId);
        dismissNotification.setNotificationTrack(track);
        NotificationManager.getNotificationsEventBus().post(
            new NotificationEvent(NotificationEvent.NotificationEventType.AUTO_DISMISS,
                dismissNotification));

    }

    private String createTrackingInformation(AbstractNotification notification) {
        // News id "123" with track "abc" is stored as "123<separator>abc". A null track is stored
        // as the text "null".
        return notification.getNewsId() + TRACKING_INFO_SEPARATOR + notification.getNotificationTrack();
    }

    /**
     * Return the notification Id (newsId on server) from a notification stored
     *
     * @param notificationId {@link String}
     * @return {@link String} newsId. Is a String from the MessageID of the notification
     */
    public String getSavedNotificationNewsId(String notificationId) {
        String notificationData = null;

        if (!TextUtils.isEmpty(notificationId)) {
            notificationData = getSharedPreferences(context)
                .getString(createNotificationKey(notificationId), null);
        }

        // Returns null when the id is empty or nothing is stored under it.
        return getNotificationNewsId(notificationData);
    }

    /**
     * Deletes the saved notification newsId.
     *
     * @param notificationId {@link String}
     */
    @SuppressFBWarnings(justification = "...", value = { "DLS_DEAD_LOCAL_STORE" })
    public void deleteNotificationNewsId(String notificationId) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        String key = createNotificationKey(notificationId);

        //Should check notificationId because we are making a createNotificationKey. When there are something already in store like "NOTIF_DISMISS_null"
        if (TextUtils.isEmpty(notificationId) || !sharedPreferences.contains(key)) {
            return;
        }

        sharedPreferences.edit().remove(key).apply();
    }

    public String createNotificationKey(String notificationId) {
        return NOTIF_DISMISS + notificationId;
    }

    /**
     * Cleans all saved notifications data and track a AutoDismiss event.
     */
    private void clearNotificationsTrackInfo(Bundle bundle) {

        Map<String, ?> preferencesMap = getSharedPreferences(context).getAll();
        SharedPreferences.Editor preferencesEditor = getSharedPreferences(context).edit();
        boolean needUpdateStore = false;

        for (String key : preferencesMap.keySet()) {

            // This uses contains, not startsWith, so any key holding the prefix anywhere is
            // cleared.
            if (!TextUtils.isEmpty(key) && key.contains(NOTIF_DISMISS)) {
                needUpdateStore = true;

                String trackInfo = getSharedPreferences(context).getString(key, null);
                String track = getNotificationTracking(trackInfo);
                String newsId = getNotificationNewsId(trackInfo);

                // Entries without a track are removed without posting an event.
                if (!TextUtils.isEmpty(track)) {
                    DismissNotification dismissNotification = new DismissNotification();
                    dismissNotification.setNewsId(newsId);
                    dismissNotification.setNotificationTrack(track);
                    dismissNotification.setExtraTrackingParameters(bundle);

                    NotificationManager.getNotificationsEventBus().post(
                        new NotificationEvent(NotificationEvent.NotificationEventType.AUTO_DISMISS,
                            dismissNotification));
                }

                // Removals are collected in one editor and applied once, and only when at least
                // one key matched.
                preferencesEditor.remove(key);
            }
        }

        if (needUpdateStore) {
            preferencesEditor.apply();
        }

    }

    /**
     * Return the {@link android.app.NotificationManager} from a {@link Context}
     *
     * @param context {@link Context}
     * @return {@link android.app.NotificationManager}
     */
    private static android.app.NotificationManager getNotificationManager(Context context) {
        return (android.app.NotificationManager) context
            .getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Dismiss a notification given a String.
     * Attention: Android devices work with int ids for Notification, so we need cast the id given with the hashCode, so we can accomplish the task!
     *
     * @param notificationId {@link String}
     */
    public void dismissNotification(String notificationId) {

        //Should check notificationId because we are doing a hash code.
        if (!TextUtils.isEmpty(notificationId)) {
            // The notification id is the string's hashCode, so only a notification posted with
            // that same int id is cancelled. Different strings can share a hash.
            dismissNotification(notificationId.hashCode());
        }
    }

    /**
     * To dismiss a notification, we'll use the same strategy that uses to create it. We could do it using the notificationId.
     *
     * @param notificationId int id of the notification
     */
    public void dismissNotification(int notificationId) {

        getNotificationManager(context).cancel(notificationId);
    }

    /**
     * Dismiss all notification of your app.
     */
    public void dismissNotifications(Bundle bundle) {
        // Cancels all of this app's notifications, then reports each stored entry as
        // auto-dismissed and clears it.
        getNotificationManager(context).cancelAll();
        clearNotificationsTrackInfo(bundle);
    }

    public String getNotificationTracking(String notificationData) {
        if(!TextUtils.isEmpty(notificationData)) {
            // split takes a regex, and neither separator holds regex metacharacters.
            // "123<separator>abc" yields "abc". With more than one separator, only the second part
            // is returned.
            String[] data = notificationData.split(getSeparatorByInfo(notificationData));
            if(data.length > 1 ) {
                return data[1];
            }
        }
        return null;
    }

    /**
     * The notifications stored previously can have used a deprecated separator or the new one that is correct. We need check and this and return the one correctly.
     *
     * @param notificationData
     * @return A String with the separator used in the notificationData
     */
    private String getSeparatorByInfo(String notificationData) {
        // A value containing the old separator is split on it, even if it also contains the new
        // one.
        if(notificationData.contains(DEPRECATED_SEPARATOR)) {
            return DEPRECATED_SEPARATOR;
        }

        return TRACKING_INFO_SEPARATOR;
    }

    public String getNotificationNewsId(String notificationData) {
        String newsId = null;
        if(!TextUtils.isEmpty(notificationData)) {
            // With no separator, the whole string is returned. A value that starts with the
            // separator gives an empty newsId.
            newsId = notificationData.split(getSeparatorByInfo(notificationData))[0];
        }
        return newsId;
    }
}
