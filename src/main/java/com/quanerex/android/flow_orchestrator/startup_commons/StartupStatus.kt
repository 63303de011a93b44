/*
 * Holds a single process-wide "startup active" flag that starts as false and reports each use
 * through friction tracking. Every isActive read logs the current value, and setActive logs only
 * real transitions. refreshActive can only switch the flag on, after a suspending remote flag
 * check.
 */
package com.quanerex.android.flow_orchestrator.startup_commons

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object StartupStatus {
    private var active: Boolean = false

    fun isActive() : Boolean {
        StartupFrictionTracker.trackFriction(
                "/startup_status/check",
                "status_checked",
                "Behaviour checked startup status for coordination",
                mapOf(
                        "current_value" to active
                )
        )
        return active
    }

    fun setActive(value: Boolean) {
        val previousValue = active
        active = value
        // Comparing against the old value means repeated calls with the same value, such as true
        // followed by true, log no second state change.
        if (previousValue != value) {
            StartupFrictionTracker.trackFriction(
                    "/startup_status/state_change",
                    "startup_status_${if (value) "activated" else "deactivated"}",
                    "Startup status changed to $value",
                    mapOf(
                            "new_value" to value
                    )
            )
        }
    }

    suspend fun refreshActive() {

        val areStartupBehavioursEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
                flag = "block_startup_behaviours_enabled",
                defaultValue = true
        )
        // A disabled flag leaves the current value unchanged instead of clearing it.
        if (areStartupBehavioursEnabled) {
            setActive(true)
        }
    }
}
