/*
 * Walks each tree of bricks given to track and sends two records to app monitoring under the same
 * name and performance data. The first record lists the distinct types of bricks whose data is not
 * a ComposeBrickBuilder, and the second lists the distinct types of bricks whose data is. The two
 * recursive collectors in the companion do the walking. track returns without sending anything
 * when the list is empty or a remote feature flag, which defaults to off, is disabled. Otherwise
 * it hands the records to the LogSender in that order.
 */
package com.quanerex.android.flox.appmonitoring.track.bricks

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.flox.appmonitoring.model.FloxBricksDeclarativeRecord
import com.quanerex.android.flox.appmonitoring.model.FloxBricksRecord
import com.quanerex.android.flox.appmonitoring.model.FloxDataPerformance
import com.quanerex.android.flox.appmonitoring.sender.AppMonitoringLogSender
import com.quanerex.android.flox.appmonitoring.sender.LogSender
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class BricksAppMonitoringTracker(
    appMonitoreable: AppMonitoring = AppMonitoring,
    featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker,
    private val logSender: LogSender = AppMonitoringLogSender(appMonitoreable)) {

    companion object {
        // Distinct types of the bricks in the tree that are not built with compose
        private fun collectBrickTypes(brick: FloxBrick<*>): List<String> {
            val acc = mutableListOf<String>()
            if (brick.data !is ComposeBrickBuilder) {
                acc.add(brick.type)
            }

            // Recursion goes down through the child bricks, and a null child list ends that
            // branch. Each level removes duplicates, so a type that repeats among siblings is
            // listed once.
            brick.bricks?.forEach { acc.addAll(collectBrickTypes(it)) }
            return acc.distinct()
        }

        // Distinct types of the bricks in the tree that are built with compose
        fun collectComposeBrickTypes(brick: FloxBrick<*>): List<String> {
            val acc = mutableListOf<String>()
            if (brick.data is ComposeBrickBuilder) {
                acc.add(brick.type)
            }
            brick.bricks?.forEach { acc.addAll(collectComposeBrickTypes(it)) }
            return acc.distinct()
        }
    }

    suspend fun track(name: String, performance: FloxDataPerformance, bricks: List<FloxBrick<*>>) {
        if (bricks.isEmpty() ||
            !FeatureFlagChecker.isFeatureEnabled("flox_is_tracking_bricks_appMonitoring_enabled_for_android", false)
        ) {
            return
        }

        // Duplicates are removed again across the roots. For example, if roots A and B both
        // contain type text, the record holds a single text entry.
        val flattenAllTypes = bricks.map(::collectBrickTypes).flatten().distinct()
        logSender.send(
            FloxBricksRecord(name, performance, flattenAllTypes)
        )

        val flattenComposeTypes = bricks.map(::collectComposeBrickTypes).flatten().distinct()
        logSender.send(
            FloxBricksDeclarativeRecord(name, performance, flattenComposeTypes)
        )
    }

}
