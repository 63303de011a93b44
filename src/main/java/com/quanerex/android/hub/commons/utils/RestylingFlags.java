/*
 * Decides whether the hub restyling is on by checking three conditions in order and returning
 * false at the first that fails: the migration assistant's forced state, the
 * "is_hub_restyling_enabled" remote flag with false as its default, and then the restyling
 * migration flag. A caller gets true only when all three pass.
 */
package com.quanerex.android.hub.commons.utils;

import com.quanerex.android.hub.data.HubDataStore;
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags;

public final class RestylingFlags {
    public static final RestylingFlags INSTANCE = new RestylingFlags();
    public static final HubDataStore hubDataStore = new HubDataStore();

    private RestylingFlags() {
    }

    public static boolean isRestylingEnabled() {
        // The getClass() result is discarded; the decision comes from the static field and static
        // methods read next.
        MigrationAssistantStateHolder.INSTANCE.getClass();
        if (!MigrationAssistantStateHolder.forced) {
            return false;
        }
        hubDataStore.getClass();
        if (!FeatureFlagChecker.isFeatureEnabled("is_hub_restyling_enabled", false)) {
            return false;
        }
        RestylingMigrationFlags.INSTANCE.getClass();
        return RestylingMigrationFlags.isRestylingMigrationEnabled();
    }
}
