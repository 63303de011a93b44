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

    /**
     * The initiative that owns {@code className}: its id is the value of the module tag that
     * {@link ModuleResolver} resolves for the class (the default tag when no module matches).
     */
    public static Initiative getTrackingInitiative(final String className) {
        final ModuleTag tag = ModuleResolver.resolve(className);
        final Initiative initiative = new Initiative(null, tag.value);
        initiative.setClassName(className);
        return initiative;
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
