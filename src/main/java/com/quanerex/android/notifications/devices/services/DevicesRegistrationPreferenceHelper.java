/*
 * Wraps the app's default SharedPreferences in one lazily created shared instance. Writes and
 * reads pick the typed accessor from the runtime class of the value or default. savePreference
 * commits synchronously after each write.
 */
package com.quanerex.android.notifications.devices.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class DevicesRegistrationPreferenceHelper {

  private SharedPreferences mPrefs;

  private static DevicesRegistrationPreferenceHelper instance;

  private DevicesRegistrationPreferenceHelper(final Context applicationContext) {
    mPrefs = PreferenceManager.getDefaultSharedPreferences(applicationContext);
  }

  /**
   * The first call creates the instance with the given context. Later calls return that instance
   * and ignore their argument.
   */
  public static DevicesRegistrationPreferenceHelper getInstance(final Context context) {
    if (instance == null) {
      instance = new DevicesRegistrationPreferenceHelper(context);
    }
    return instance;
  }

  /**
   * Only null, String and Boolean values are written; null is stored as a null string. Any other
   * type, for example an Integer 5, matches no branch, so nothing is put, though commit still
   * runs.
   */
  public <R> void savePreference(final String key, final R value) {
    final SharedPreferences.Editor editor = mPrefs.edit();
    if (value == null) {
      editor.putString(key, null);
    } else if (value.getClass().equals(String.class)) {
      editor.putString(key, (String) value);
    } else if (value.getClass().equals(Boolean.class)) {
      editor.putBoolean(key, (Boolean) value);
    }
    editor.commit();
  }

  public void removePreference(final String key) {
    final SharedPreferences.Editor editor = mPrefs.edit();
    editor.remove(key);
    editor.commit();
  }

  /**
   * A null default reads a string, or null if the key is absent. A Long default such as 0L reads a
   * long. A default of any unlisted type returns null without touching the preferences.
   */
  public <T> T getPreference(final String key, final T defaultValue) {
    T preference = null;
    if (defaultValue == null) {
      preference = (T) mPrefs.getString(key, null);
    } else if (defaultValue.getClass().equals(String.class)) {
      preference = (T) mPrefs.getString(key, (String) defaultValue);
    } else if (defaultValue.getClass().equals(Boolean.class)) {
      preference = (T) (Boolean) mPrefs.getBoolean(key, (Boolean) defaultValue);
    } else if (defaultValue.getClass().equals(Long.class)) {
      preference = (T) (Long) mPrefs.getLong(key, (Long) defaultValue);
    }
    return preference;
  }
}
