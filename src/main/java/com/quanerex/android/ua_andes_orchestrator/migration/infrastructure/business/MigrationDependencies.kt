/*
 * Holds the feature flag object and the restyling migration marker used by the migration code.
 * Each gets a default instance when no value is passed, so callers can pass their own.
 */
package com.quanerex.android.ua_andes_orchestrator.migration.infrastructure.business

import com.quanerex.android.ua_andes_orchestrator.migration.infrastructure.featureflag.FeatureFlags
import com.quanerex.android.ua_andes_orchestrator.migration.infrastructure.restyling.RestylingMigrationMarker

internal class MigrationDependencies(
    val featureFlag: FeatureFlags = FeatureFlags(),
    val restylingProvider: RestylingMigrationMarker = RestylingMigrationMarker()
)
