/*
 * One static HashMap keyed by strings and shared by all its callers, next to a singleton INSTANCE.
 */
package com.quanerex.android.ui_sections;

import java.util.HashMap;

public final class SharedCache {

    public static final SharedCache INSTANCE = new SharedCache();
    public static final HashMap<String, Object> cache = new HashMap<>();

    private SharedCache() {
        super();
    }

}
