package com.quanerex.android.commons.moduletracking;

import androidx.collection.ArrayMap;

/**
 * Registry that handles the list of modules and metadata.
 */
public final class ModuleTracking {

    /**
     * Single registry. Its entries map is static on Registry, so every Registry sees the same map.
     */
    public static final Registry instance = new Registry();

    private ModuleTracking() {
    }

    public static class Registry {

        /**
         * ArrayMap is not synchronized, so concurrent writers need their own locking.
         */
        public static final ArrayMap<ModuleKey, ModuleTag> entries = new ArrayMap<>();

        /**
         * {@link Registry} keys.
         */
        public static class ModuleKey {
            public final String name;

            @Deprecated
            public ModuleKey(String name) {
                this.name = name;
            }
        }
    }
}
