/*
 * Reports whether the restyled blocker applies; this requires the migration assistant's forced
 * flag, the restyling migration and a remote flag that defaults to false.
 */
package com.quanerex.android.user_blocker.data.sources;

import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags;

public final class RestylingFlagSource {

  public static final UserBlockerDataSources restylingFlag = new UserBlockerDataSources();

  public static final RestylingFlagSource INSTANCE = new RestylingFlagSource();

  private RestylingFlagSource() {
  }

  public static boolean isRestylingEnabled() {
    // The && chain short-circuits left to right, so the remote feature flag is queried only when
    // the first two conditions hold.
    return MigrationAssistantStateHolder.forced && RestylingMigrationFlags.isRestylingMigrationEnabled() && FeatureFlagChecker.isFeatureEnabled("is_userblocker_restyling_enabled", false);
  }
}
