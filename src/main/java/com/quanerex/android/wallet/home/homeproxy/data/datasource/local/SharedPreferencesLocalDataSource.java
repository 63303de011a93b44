package com.quanerex.android.wallet.home.homeproxy.data.datasource.local;

import android.content.SharedPreferences;

import org.jetbrains.annotations.Nullable;

/**
 * A null SharedPreferences is accepted and stored as given, so code reading preferences must
 * handle null.
 */
public final class SharedPreferencesLocalDataSource implements HomeProxyLocalDataSource {

    public final SharedPreferences preferences;

    public SharedPreferencesLocalDataSource(@Nullable SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    /** The preferences given at construction; HomeViewModel writes and clears the last home here. */
    @Nullable
    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    /** Null preferences, or no stored value, give {@code defaultValue}. */
    @Override
    public String getLastHome(String key, String defaultValue) {
        if (preferences == null) {
            return defaultValue;
        }
        return preferences.getString(key, defaultValue);
    }
}
