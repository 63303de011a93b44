/*
 * Handles per-notification entries in the default shared preferences, each keyed NOTIF_DISMISS_
 * plus the notification id. removeDismissed drops a single entry. dismissStoredNotifications
 * cancels all of the app's status-bar notifications, then turns each matching entry into an
 * AUTO_DISMISS event filled by fillDismissData and deletes the entries in one apply. getInstance
 * returns a new manager on each call, so only the preferences file carries state between callers.
 */
package com.quanerex.android.notifications.managers;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.quanerex.android.notifications.NotificationsSingleton;
import com.quanerex.android.notifications.event.NotificationEvent;
import com.quanerex.android.notifications.types.DismissNotification;

import java.util.Map;

public final class NotificationDismissManager {

    public final Context                      context;

    public SharedPreferences preferences;

    private NotificationDismissManager(final Context context) {

        this.preferences = this.getPreferences(context);
        this.context = context;
    }

    public static NotificationDismissManager getInstance(final Context context) {

        return new NotificationDismissManager(context);
    }

    /**
     * Id 42 gives NOTIF_DISMISS_42, and a null id gives NOTIF_DISMISS_null.
     */
    public static String buildDismissKey(final String notificationId) {

        return "NOTIF_DISMISS_" + notificationId;
    }

    public void removeDismissed(final String notificationId) {

        SharedPreferences preferences =
                this.getPreferences(context);

        final String dismissKey =
                buildDismissKey(notificationId);

        // The key is built before this check, but a null or empty id still removes nothing.
        if (!TextUtils.isEmpty(notificationId) && preferences.contains(dismissKey)) {
            preferences.edit().remove(dismissKey).apply();
        }
    }

    @SuppressWarnings("unchecked")
    public void dismissStoredNotifications(@Nullable final Bundle additionalTrackingInfo) {

        final NotificationDispatcher manager =
                NotificationsSingleton.getManager();

        final NotificationManager nm = ((NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE));

        // cancelAll removes every notification this app has shown, not only those with stored
        // entries.
        nm.cancelAll();

        // getAll returns the whole default preferences file, so the prefix test below filters out
        // unrelated keys.
        final Map<String, String> keys =
                (Map<String, String>) this.getPreferences(context).getAll();

        boolean dismissedSomeone = false;

        SharedPreferences.Editor editor = this.getPreferences(context).edit();

        for (String key : keys.keySet()) {

            if (!TextUtils.isEmpty(key)) {

                // This is a substring match, so a key holding the prefix anywhere, not only at its
                // start, is treated as a dismiss entry.
                if (key.contains("NOTIF_DISMISS_")) {

                    DismissNotification dismiss = new DismissNotification();
                    fillDismissData(dismiss, key, additionalTrackingInfo);
                    manager.trackEvent(new NotificationEvent(NotificationEvent.NotificationEventType.AUTO_DISMISS, dismiss));

                    // Removals are staged on one editor and applied once after the loop; if no key
                    // matched, nothing is applied.
                    editor.remove(key);
                    dismissedSomeone = true;
                }
            }
        }

        if (dismissedSomeone) {
            editor.apply();
        }
    }

    public SharedPreferences getPreferences(final Context context) {
        if(preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The stored value is split on --: when present, or on <separator> otherwise. For example,
     * 7--:push_a gives news id 7 and track push_a. Fields are filled only when a non-empty track
     * exists, so a value such as 7 with no separator leaves the DismissNotification empty, and its
     * event is still tracked.
     */
    public void fillDismissData(DismissNotification dismiss, String key, @Nullable Bundle additionalTrackingInfo) {

        SharedPreferences pref = getPreferences(context);
        final String trackingContent = pref.getString(key, null);

        String track = null;
        String newsId = null;

        if (!TextUtils.isEmpty(trackingContent)) {
            final String[] trackingData = trackingContent.split(trackingContent.contains("--:") ? "--:" : "<separator>");

            if (trackingData.length > 1) {
                track = trackingData[1];
            }
        }

        if (!TextUtils.isEmpty(trackingContent)) {
            newsId = trackingContent.split(trackingContent.contains("--:") ? "--:" : "<separator>")[0];
        }

        if (!TextUtils.isEmpty(track)) {
            dismiss.setNewsId(newsId);
            dismiss.setNotificationTrack(track);
            dismiss.setExtraTrackingParameters(additionalTrackingInfo);
        }
    }
}
