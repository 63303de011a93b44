/*
 * Wraps one private SharedPreferences file and reads and writes per-user values. Each key is built
 * by filling a MessageFormat pattern with a user id. Every getter and setter formats the key the
 * same way, so a value written with a given pattern and id is read back with the same pair. Writes
 * use apply, which updates the in-memory values at once and saves to disk asynchronously.
 */
package com.quanerex.android.security.security_preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.MessageFormat;

public class PreferencesStore {

    public final SharedPreferences preferences;

    public PreferencesStore(final Context context, final String prefName) {
        String CUSTOM_SHARED_PREFERENCES = "mercadopago";
        // The file name is a fixed prefix followed by prefName, so each subclass gets its own
        // file; MODE_PRIVATE limits access to this app.
        preferences = context.getSharedPreferences(CUSTOM_SHARED_PREFERENCES.concat(prefName), Context.MODE_PRIVATE);
    }

    public final boolean containsKey(final String format, final String userId) {
        // MessageFormat replaces {0} with userId. For example,
        // "user.default.applock.lock.time.{0}" with "42" becomes
        // "user.default.applock.lock.time.42". A null userId is rendered as the text "null".
        final String key = MessageFormat.format(format, userId);
        return preferences.contains(key);
    }

    public final boolean getBooleanValue(final String format, final String userId) {
        final String key = MessageFormat.format(format, userId);

        // Missing keys read as false.
        return preferences.getBoolean(key, false);
    }

    public final long getLongOrDefault(final long defaultValue, final String format, final String userId) {
        final String key = MessageFormat.format(format, userId);

        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // rather than returning the default.
        return preferences.getLong(key, defaultValue);
    }

    public final long getLongValue(final String format, final String userId) {
        final String key = MessageFormat.format(format, userId);

        // A missing key reads as 0, so a stored 0 cannot be told apart from an absent value; use
        // containsKey or getLongOrDefault for that.
        return preferences.getLong(key, 0L);
    }

    public final String getStringValue(final String format, final String userId) {
        final String key = MessageFormat.format(format, userId);

        // Returns null when the key is absent.
        return preferences.getString(key, null);
    }

    public final void putLongValue(final long value, final String format, final String userId) {
        final String key = MessageFormat.format(format, userId);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public final void putStringValue(final String format, final String userId, final String value) {
        final String key = MessageFormat.format(format, userId);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public final void putBooleanValue(final String format, final String userId, final boolean value) {
        final String key = MessageFormat.format(format, userId);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
