/*
 * Times a feature-flag sync. Callers set lastSyncStartTime first, and reportSyncTime sends the
 * elapsed seconds to the tracker and the event registry, then resets the start time.
 */
package com.quanerex.android.safe_guard.core.utils

import com.quanerex.android.safe_guard.core.tracking.SafeGuardTracker
import com.quanerex.android.safe_guard.core.tracking.TrackingRegistry
import java.text.DecimalFormat

object FeatureFlagSyncTimer {
    @JvmField
    var lastSyncStartTime = 0L
    private val timeFormat = DecimalFormat("0.00")

    fun reportSyncTime() {
        val elapsedMillis = System.currentTimeMillis() - lastSyncStartTime
        // Milliseconds become seconds with two decimals, e.g. 1534 ms gives "1.53".
        val formatted = timeFormat.format(elapsedMillis / 1000.0)
        SafeGuardTracker.track.withData("timeOfFeatureFlagsSync", formatted)
        SafeGuardLogger.log("It took $formatted to synchronize feature flags")
        TrackingRegistry.events["recovery_mode.sync_flags_time"] = formatted
        SafeGuardLogger.log("RECOVERYMODE - RecoveryModeTracker - time: $formatted ")
        lastSyncStartTime = 0L
    }
}
