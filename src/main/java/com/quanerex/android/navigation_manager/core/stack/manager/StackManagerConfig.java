/*
 * Holds stack manager settings for the whole process: a flag read from a feature flag and a
 * mutable static counter that starts at zero.
 */
package com.quanerex.android.navigation_manager.core.stack.manager;

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import org.jetbrains.annotations.NotNull;

public final class StackManagerConfig {

    @NotNull
    public static final StackManagerConfig INSTANCE = new StackManagerConfig();
    public static final boolean removeScreenMemoryTrim;
    public static int counter;

    private StackManagerConfig() {
    }


    static {
        // This is evaluated once, when the class loads, so the value stays the same for the rest
        // of the process.
        removeScreenMemoryTrim = FeatureFlagChecker.isFeatureEnabled("exp_remove_screen_memory_trim", true);
    }

}
