/*
 * Reads a stored crash count from a shared SharedPreferences that other code must assign first.
 */
package com.quanerex.android.safe_guard.core.storage;

import android.content.SharedPreferences;

public final class CrashCountStorage {

    public static SharedPreferences preferences;

    static {
        new CrashCountStorage();
    }

    private CrashCountStorage() {}

    /**
     * Returns null while preferences is unset, otherwise the stored count, with 0 when the key is
     * absent.
     */
    public static final Integer getCrashCount() {

        SharedPreferences localSharedPreferences = preferences;
        return localSharedPreferences != null ? Integer.valueOf(localSharedPreferences.getInt("com_quanerex_safeguard_crash_count", 0)) : null;
    }
}
