/*
 * Runs six flag lookups as concurrent async jobs in the given scope, waits for all of them, then
 * stores each result in the receiver by its position. If any lookup fails, awaitAll throws before
 * any flag is stored.
 */
package com.quanerex.android.navigation_manager.core.navigation.receiver

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads the navigation feature flags concurrently and stores them in the receiver.
 */
internal suspend fun NavigationReceiver.loadFeatureFlags(scope: CoroutineScope) {
    // awaitAll returns results in argument order, not completion order, so each index below
    // matches the position of its async block.
    awaitAll(
        scope.async {
            // Index 0. Its value is inverted when stored, so true here sets popBackStackEnabled to
            // false.
            FeatureFlagChecker.isAsyncFeatureEnabled(
                "execute_pending_transactions_show_disable",
                false
            )
        },
        scope.async {
            FeatureFlagChecker.isAsyncFeatureEnabled(
                "navigation_root_deeplink_on_tab_change",
                false
            )
        },
        scope.async {
            FeatureFlagChecker.isAsyncFeatureEnabled(
                "ff_replace_fragment_activity",
                false
            )
        },
        scope.async {
            FeatureFlagChecker.isAsyncFeatureEnabled(
                "navigation_lifecycle_guard_enabled",
                true
            )
        },
        scope.async {
            FeatureFlagChecker.isAsyncFeatureEnabled(
                "navigation_listener_enabled",
                true
            )
        },
        scope.async {
            // Index 5, stored in trackingEnabled.
            FeatureFlagChecker.isAsyncFeatureEnabled(
                "nav_config_change_restore_fix",
                true
            )
        }
    )
        .let { featureFlags ->
            popBackStackEnabled.set(!featureFlags[0])
            // Indices 1 to 5 are stored unchanged; for example, true at index 1 sets
            // rootDeeplinkEnabled to true.
            rootDeeplinkEnabled.set(featureFlags[1])
            replaceDestinationEnabled.set(featureFlags[2])
            lifecycleCheckEnabled.set(featureFlags[3])
            listenersEnabled.set(featureFlags[4])
            trackingEnabled.set(featureFlags[5])
        }
}
