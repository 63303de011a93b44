package com.quanerex.android.app_monitoring.bugsnag_error_tracking.features.melidata

import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Bugsnag
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.features.melidata.MelidataTracker2

/**
 * Leaves every tracked event as a Bugsnag navigation breadcrumb (named by its path), so error
 * reports show the last tracks. Runs only while the breadcrumbs flag is on.
 */
class MelidataLogsFeature(
    private val enabler: AMFlags = AMFlags.BUGSNAG_MELIDATA_BREADCRUMBS,
) : MelidataTracker2 {
    override fun track(data: Map<*, *>) {
        if (!enabler.isEnabled()) return
        val metadata = data.entries.associate { (key, value) -> key.toString() to value }
        Bugsnag.leaveBreadcrumb(data["path"]?.toString() ?: "melidata", metadata, BreadcrumbType.NAVIGATION)
    }
}
