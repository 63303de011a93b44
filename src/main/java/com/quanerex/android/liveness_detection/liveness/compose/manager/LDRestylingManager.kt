/*
 * Decides whether the liveness flow should show the AndesX flow by combining asynchronously
 * checked remote feature flags with the migration assistant's forced state.
 */
package com.quanerex.android.liveness_detection.liveness.compose.manager

import com.quanerex.android.liveness_detection.liveness.compose.featureflag.FeatureFlagDefaults
import com.quanerex.android.liveness_detection.liveness.compose.featureflag.FeatureFlags
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class LDRestylingManager(
    val featureFlagShowAndesX: FeatureFlagDefaults = FeatureFlagDefaults(),
    val featureFlagReauthForceAndesX: FeatureFlags = FeatureFlags(),
    val mercadoPagoRestylingMigration: LivenessComposeManager = LivenessComposeManagerImpl()
) {

    /**
     * Suspends while the remote flags are checked; every lookup defaults to false, so a flag that
     * is not set keeps the flow off.
     */
    suspend fun shouldShowAndesXFlow(mode: String?): Boolean {
        // With mode "reauth" both flags must be on; any other mode, null included, needs only the
        // general flag.
        val flagEnable = FeatureFlagChecker.isAsyncFeatureEnabled("liveness_andes_x_flow_android_enabled", false) &&
            (mode != "reauth" || FeatureFlagChecker.isAsyncFeatureEnabled("liveness_reauth_andes_x_flow_android_enabled", false))

        // "mp" builds follow the migration assistant state
        return if ("mp".equals("mp", ignoreCase = true)) {
            // Even with the flags on, the result stays false unless the migration assistant
            // reports forced.
            flagEnable && MigrationAssistantStateHolder.forced
        } else {
            flagEnable
        }
    }

    companion object
}
