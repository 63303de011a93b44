package com.quanerex.android.app_monitoring.bugsnag_error_tracking.features.melidata

import com.bugsnag.android.Bugsnag
import com.quanerex.android.app_monitoring.setup.infra.features.melidata.MelidataTracker2

/**
 * Keeps the path of the last tracked view in the "INTEGRATIONS" metadata section, where the crash
 * reporter reads it as the last view registered. Tracks without a path are ignored.
 */
class MelidataMetricsFeature : MelidataTracker2 {
    override fun track(data: Map<*, *>) {
        val path = data["path"]?.toString() ?: return
        Bugsnag.addMetadata("INTEGRATIONS", "melidata_last_view_tracked_path", path)
    }
}
