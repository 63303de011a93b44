/*
 * Gives subclasses typed reads and writes over one named private SharedPreferences file, and every
 * accessor goes through getPrefs. When the flag is on, the constructor starts a thread that
 * publishes the loaded preferences under lock. getPrefs then blocks callers on that lock until
 * they are published or 10 seconds pass. Writes use apply, so the in-memory values update at once
 * and disk commits happen asynchronously.
 */
package com.quanerex.android.commons.core.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.quanerex.android.commons.serialization.GsonParser;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Base wrapper over SharedPreferences. When the "shared_preference_dispatch" flag is enabled the
 * preferences are loaded on a background thread and readers wait until they are available.
 */
public abstract class AbstractSharedPreferences {
    public volatile SharedPreferences preferences;
    public final Object lock = new Object();
    public volatile boolean initialized = false;

    /**
     * The flag is read again in every getPrefs call. The wait there happens only while it still
     * reads as enabled.
     */
    public AbstractSharedPreferences(Context context, String name) {
        if (FeatureFlagChecker.isFeatureEnabled("shared_preference_dispatch", false)) {
            // The preferences and initialized are set together inside the lock, so a waiter that
            // wakes sees both. notifyAll releases every blocked reader, not just one.
            Runnable prefsInitializer = () -> {
                SharedPreferences loaded = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                synchronized (lock) {
                    preferences = loaded;
                    initialized = true;
                    lock.notifyAll();
                }
            };
            new Thread(prefsInitializer).start();
        } else {
            // Flag off: loading is synchronous and initialized stays false. getPrefs ignores that
            // because it checks the flag first.
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    public final boolean hasKey(String key) {
        return getPrefs().contains(key);
    }

    public final SharedPreferences.Editor edit() {
        return getPrefs().edit();
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    /**
     * The volatile initialized flag lets callers skip the lock once loading is done. Otherwise the
     * code waits in a loop, because wait can return early or spuriously, and recomputes the
     * remaining budget from the start time. For example, a wake at 3000 ms leaves 7000. The
     * timeout > 0 check ends the loop at the deadline and keeps wait from ever getting 0, which
     * would block with no limit.
     */
    public final SharedPreferences getPrefs() {
        if (FeatureFlagChecker.isFeatureEnabled("shared_preference_dispatch", false) && !initialized) {
            synchronized (lock) {
                long startTime = System.currentTimeMillis();
                long timeout = 10000;
                while (!initialized && timeout > 0) {
                    try {
                        lock.wait(timeout);
                    } catch (InterruptedException e) {
                        // Restores the interrupt status before turning the interruption into an
                        // unchecked failure.
                        Thread.currentThread().interrupt();
                        throw new IllegalStateException("Initialization interrupted", e);
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    timeout = 10000 - elapsed;
                }
                if (!initialized) {
                    throw new IllegalStateException("SharedPreferences initialization timed out after " + 10000 + " ms");
                }
            }
        }
        return preferences;
    }

    public final String getString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    /**
     * Decodes a stored JSON array of strings; for example ["a","b"] gives a two-element list. A
     * missing key, a parse exception or a null parse result all return defaultValue.
     */
    public final List getList(String key, ArrayList defaultValue) {
        String listAsSting = getString(key, null);

        if (listAsSting == null) {
            return defaultValue;
        }

        List response = null;

        try {
            Type type = new TypeToken<ArrayList<String>>() {}.getType();
            response = (List) GsonParser.getInstance().fromJsonString(listAsSting, type);

        } catch (Exception ignored) {
            // Unparseable stored values fall back to the default.
        }

        return response != null ? response : defaultValue;
    }

    /**
     * apply reports no failure. A read right after still sees the new value through the same
     * SharedPreferences object.
     */
    public final void setBoolean(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }

    public final void setString(String key, String value) {
        edit().putString(key, value).apply();
    }

    public void remove(String key) {
        edit().remove(key).apply();
    }
}
