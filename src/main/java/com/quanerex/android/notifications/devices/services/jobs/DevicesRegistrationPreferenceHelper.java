/*
 * Thin wrapper over the default shared preferences, kept as a single lazily created instance built
 * from the first context passed in. Writes go through apply, so they are saved in the background.
 * Values are typed by their runtime class.
 */
package com.quanerex.android.notifications.devices.services.jobs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public final class DevicesRegistrationPreferenceHelper {
    private static DevicesRegistrationPreferenceHelper instance;
    private final SharedPreferences mPrefs;

    private DevicesRegistrationPreferenceHelper(Context context) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static DevicesRegistrationPreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DevicesRegistrationPreferenceHelper(context);
        }

        return instance;
    }

    public <R> void savePreference(String key, R value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        // A null value is stored as a null string. Only String and Boolean values are written; for
        // any other type, Long included, an empty edit is applied and nothing changes.
        if (value == null) {
            editor.putString(key, null);
        } else if (value.getClass().equals(String.class)) {
            editor.putString(key, (String) value);
        } else if (value.getClass().equals(Boolean.class)) {
            editor.putBoolean(key, (Boolean) value);
        }

        editor.apply();
    }

    public void removePreference(String key) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.remove(key);
        editor.apply();
    }

    @SuppressFBWarnings(
            value={"URV_CHANGE_RETURN_TYPE"},
            justification="working parcelable implementation")
    public <T> T getPreference(String key, T defaultValue) {
        // The default value decides how the key is read: null or a String reads a string, Boolean
        // and Long read their own types, and any other type returns null. Example:
        // getPreference(key, null) returns the stored string, or null if there is none.
        if ((defaultValue == null)) {
            return (T) mPrefs.getString(key, null);
        }
        else if (defaultValue.getClass().equals(String.class)) {
            return (T) mPrefs.getString(key, (String) defaultValue);
        } else if (defaultValue.getClass().equals(Boolean.class)) {
            return (T) Boolean.valueOf(mPrefs.getBoolean(key, (Boolean) defaultValue));
        } else if (defaultValue.getClass().equals(Long.class)) {
            return (T) Long.valueOf(mPrefs.getLong(key, (Long) defaultValue));
        }
        return null;
    }
}
