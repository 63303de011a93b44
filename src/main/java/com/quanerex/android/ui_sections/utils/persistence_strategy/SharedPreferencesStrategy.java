/*
 * Reads and writes string preferences through the static holder field, which callers must assign
 * first. The static methods never create a holder themselves. If the holder or its preferences are
 * null, writes do nothing and lookups return null or false instead of throwing.
 */
package com.quanerex.android.ui_sections.utils.persistence_strategy;

import android.content.SharedPreferences;

public final class SharedPreferencesStrategy {
    public static final SharedPreferencesStrategy INSTANCE = new SharedPreferencesStrategy();
    public static PreferencesHolder holder;

    private SharedPreferencesStrategy() {
    }

    /**
     * Has three outcomes. It returns null when no holder is set and false when the holder wraps
     * null preferences. Otherwise it returns whether key is stored, so callers must handle a null
     * Boolean before unboxing.
     */
    public static Boolean contains(String key) {
        Boolean contains = null;
        if (holder != null) {
            SharedPreferences sp = holder.preferences;
            contains = (sp != null && sp.contains(key));
        }
        return contains;
    }

    /**
     * The value comes before the key. The write is synchronous through commit, and any exception
     * it raises is caught and dropped, so callers get no signal that it failed.
     */
    public static void putString(String value, String key) {
        PreferencesHolder holder = SharedPreferencesStrategy.holder;
        if (holder != null) {
            try {
                SharedPreferences sp = holder.preferences;
                SharedPreferences.Editor editor = null;
                if (sp != null) {
                    editor = sp.edit();
                }
                if (editor != null) {
                    editor.putString(key, value);
                }
                if (editor != null) {
                    editor.commit();
                }
            } catch (Exception e) {
            }
        }
    }
}
