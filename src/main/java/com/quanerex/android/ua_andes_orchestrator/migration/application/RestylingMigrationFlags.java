/*
 * Decides whether the restyling migration is on by combining a remote feature flag with a static
 * forced switch on MigrationAssistantStateHolder; both must be true.
 */
package com.quanerex.android.ua_andes_orchestrator.migration.application;

import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.ua_andes_orchestrator.migration.infrastructure.business.MigrationDependencies;

public final class RestylingMigrationFlags {

    public static final RestylingMigrationFlags INSTANCE = new RestylingMigrationFlags();
    /**
     * Shared across all callers; its providers are fetched before each check, and a null one would
     * throw here.
     */
    public static final MigrationDependencies restylingMigrationConfig = new MigrationDependencies();

    private RestylingMigrationFlags() { }

    public static boolean isRestylingMigrationEnabled() {
        boolean z = false;
        MigrationDependencies migrationDependencies = restylingMigrationConfig;
        migrationDependencies.getFeatureFlag().getClass();
        // Defaults to false, so an absent flag keeps the migration off.
        if (FeatureFlagChecker.isFeatureEnabled("is_ua_restyling_migration_enable", false)) {
            migrationDependencies.getRestylingProvider().getClass();
            MigrationAssistantStateHolder.INSTANCE.getClass();
            // Even with the flag on, the result stays false unless this switch is set.
            if (MigrationAssistantStateHolder.forced) {
                z = true;
            }
        }
        return z;
    }
}
