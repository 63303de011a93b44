/*
 * Decides whether the restyling migration is on by checking remote flags in a fixed order and
 * returning at the first decisive answer.
 */
package com.quanerex.android.mp3.migrationassistant

import com.quanerex.android.mp3.migrationassistant.featureflag.FeatureFlagCheckers
import com.quanerex.android.mp3.migrationassistant.featureflag.di.FeatureFlagModule
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal object RestylingMigrationFeatureFlag {
    /**
     * The global flag wins first. Then the version flag must be on. Then sites at or past
     * LIGHT_ENABLED_FOR_ALL_USERS pass. Otherwise the production flag decides. For example, site
     * "MLB" with the global flag false and the version flag true returns true.
     */
    suspend fun isEnabled(isFromConfigurator: Boolean): Boolean {
        val featureFlagCheckers: FeatureFlagCheckers = FeatureFlagModule.featureFlagChecker.resolve()
        val restylingMigration = FeatureFlagChecker.isAsyncFeatureEnabled(
            "is_restyling_migration_enabled",
            false
        )
        if (restylingMigration) {
            return true
        }
        val restylingMigrationVersion = FeatureFlagChecker.isAsyncFeatureEnabled(
            "is_restyling_migration_version_enabled",
            false
        )
        if (!restylingMigrationVersion) {
            return false
        }
        // This compares enum ordinals, so the declaration order of RestylingSiteStatus matters.
        if (RestylingSiteStatus.forCurrentSite().ordinal >= RestylingSiteStatus.LIGHT_ENABLED_FOR_ALL_USERS.ordinal) {
            return true
        }
        // The configurator path reads the flag synchronously and the other path reads it
        // asynchronously. Both default to false.
        return if (isFromConfigurator) {
            featureFlagCheckers.isSyncFlagEnabled(
                "is_mp3_restyling_prod_migration_enabled",
                false
            )
        } else {
            featureFlagCheckers.isAsyncFlagEnabled(
                "is_mp3_restyling_prod_migration_enabled",
                false
            )
        }
    }
}
