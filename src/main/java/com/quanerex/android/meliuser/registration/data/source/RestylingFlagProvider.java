/*
 * Answers whether restyling is on by requiring three separate switches, read in a fixed order: the
 * forced flag of the migration assistant state, a remote feature flag, and a restyling-migration
 * flag.
 */
package com.quanerex.android.meliuser.registration.data.source;

import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags;

public final class RestylingFlagProvider {
    public static final RestylingFlagProvider INSTANCE = new RestylingFlagProvider();
    public static final SourceInitializer restylingGate = new SourceInitializer();

    private RestylingFlagProvider() {
    }

    /**
     * Stops at the first source that reads false, so later sources are never queried; for example,
     * forced being false returns false without any remote flag lookup.
     */
    public static boolean isRestylingEnabled() {
        MigrationAssistantStateHolder.INSTANCE.getClass();
        if (!MigrationAssistantStateHolder.forced) {
            return false;
        }
        restylingGate.getClass();
        if (!FeatureFlagChecker.isFeatureEnabled("is_meliuser_restyling_enabled", false)) {
            return false;
        }
        RestylingMigrationFlags.INSTANCE.getClass();
        return RestylingMigrationFlags.isRestylingMigrationEnabled();
    }
}
