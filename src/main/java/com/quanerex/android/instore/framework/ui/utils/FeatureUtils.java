/*
 * Reports a feature flag by reading the static forced field of MigrationAssistantStateHolder.
 */
package com.quanerex.android.instore.framework.ui.utils;

import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder;

public final class FeatureUtils {
    public static final FeatureUtils INSTANCE = new FeatureUtils();

    private FeatureUtils() {
    }

    public static boolean isEnabled() {
        MigrationAssistantStateHolder migrationAssistantStateHolder = MigrationAssistantStateHolder.INSTANCE;
        migrationAssistantStateHolder.getClass();
        // The field is read on each call rather than cached, so a later change to forced shows up
        // at once.
        return MigrationAssistantStateHolder.forced;
    }
}
