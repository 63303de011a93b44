/*
 * Sends a MeliData app event with the given path and data, but only when the remote flag
 * startup_orchestrator_melidata_tracker is on; its default is false, so otherwise nothing is sent.
 */
package com.quanerex.android.flow_orchestrator.startup.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal object MelidataTracking {
    fun track(
        path: String,
        data: Map<String, Any>,
    ) {
        if (FeatureFlagChecker.isFeatureEnabled(
                flag = "startup_orchestrator_melidata_tracker",
                defaultValue = false
            )
        ) {
            MeliDataTracker
                .trackApp(path)
                .withData(data)
                .send()
        }
    }
}
