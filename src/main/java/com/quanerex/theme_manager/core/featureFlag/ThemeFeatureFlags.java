/*
 * Memberless singleton reached through INSTANCE; the private constructor blocks other instances.
 */
package com.quanerex.theme_manager.core.featureFlag;

public final class ThemeFeatureFlags {

    public static final ThemeFeatureFlags INSTANCE = new ThemeFeatureFlags();

    private ThemeFeatureFlags() {
    }
}
