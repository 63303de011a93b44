/*
 * Lazily created, process-wide holder of a HashMap of objects keyed by string.
 */
package com.quanerex.android.flox.engine;

import java.util.HashMap;

public final class SharedCache {

    public static final Object lock = new Object();

    public static SharedCache instance;

    public final HashMap<String, Object> cache;

    @Deprecated(forRemoval = true, since = "10.0.0")
    public SharedCache() {
        cache = new HashMap<>();
    }

    /**
     * The first call creates the instance while holding lock, so concurrent first calls share one
     * instance; later calls return that same instance.
     */
    public static SharedCache getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new SharedCache();
            }
        }
        return instance;
    }
}
