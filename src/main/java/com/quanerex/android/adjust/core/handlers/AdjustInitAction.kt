/*
 * Turns the Adjust SDK on or off from a feature flag read through the activity's application
 * context, passing true as the flag check's third argument. If that fails, Adjust is simply
 * enabled, and CrashTracker hears of it only when that fallback fails too.
 */
package com.quanerex.android.adjust.core.handlers

import android.app.Activity
import com.adjust.sdk.Adjust
import com.quanerex.android.adjust.core.manager.AdjustManager
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/** Handler for the initialization of the AdjustSdk. */
class AdjustInitAction(private val activity: Activity) {
    suspend fun run() {
        try {
            Adjust.setEnabled(
                FeatureFlagChecker.isFeatureEnabled(
                    activity.applicationContext,
                    AdjustManager.getInstance().adjustFeatureFlag,
                    true
                )
            )
        } catch (e: Exception) {
            // Any exception from the flag lookup or the first setEnabled lands here, so Adjust
            // ends up enabled.
            try {
                Adjust.setEnabled(true)
            } catch (ignored: Exception) {
                // The tracked exception wraps the first failure, e, while the fallback's own
                // exception is dropped.
                CrashTracker.trackException(
                    TrackableException(
                        "ERROR during initialization. Exception: ${e.message}",
                        e
                    )
                )
            }
        }
    }
}
