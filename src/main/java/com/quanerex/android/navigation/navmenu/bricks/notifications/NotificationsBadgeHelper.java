/*
 * Stores per-user news badge counts in the shared preferences from PreferencesUtils. Keys are
 * "news_" plus the user ID, with "anonymous" for a null or empty ID, so user "42" maps to
 * "news_42". getBadge returns 0 when no value is stored, and setBadge writes with apply, which
 * updates memory at once and persists asynchronously.
 */
package com.quanerex.android.navigation.navmenu.bricks.notifications;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.quanerex.android.ui_sections.utils.PreferencesUtils;

public final class NotificationsBadgeHelper {

    /**
     * Throwing here also blocks creating an instance through reflection.
     */
    private NotificationsBadgeHelper() throws IllegalAccessException {
        throw new IllegalAccessException("Class can't be instantiated");
    }

    private static final String ANONYMOUS = "anonymous";

    private static final String NEWS_PREFIX = "news_";

    private static String getUserKey(String userId) {
        return (TextUtils.isEmpty(userId))
            ? ANONYMOUS : userId;
    }

    public static String getKey(String userId) {
        return NEWS_PREFIX + getUserKey(userId);
    }

    public static int getBadge(Context context, String userId) {
        final String key = getKey(userId);
        return PreferencesUtils.getPreferences(context).getInt(key, 0);
    }

    public static void setBadge(Context context, String userId, int count) {
        final String key = getKey(userId);
        final SharedPreferences preferences = PreferencesUtils.getPreferences(context);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, count);
        editor.apply();
    }

}
