/*
 * Forwards a startup tracking path and data to MeliData only while the remote flag
 * startup_orchestrator_melidata_tracker is on. The flag's default value is false, so nothing is
 * sent otherwise.
 */
package com.quanerex.android.flow_orchestrator.startup_commons.tracking

import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal object StartupMelidataTracking {
    internal fun track(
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
