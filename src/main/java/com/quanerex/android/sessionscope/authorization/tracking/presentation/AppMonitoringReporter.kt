/*
 * Forwards runtime exceptions to AppMonitoring error tracking, but only while the remote flag
 * named by FeatureFlagAppMonitoring.FF_ENABLED_KEY is on.
 */
package com.quanerex.android.sessionscope.authorization.tracking.presentation

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.sessionscope.authorization.tracking.infrastructure.featureflag.FeatureFlagAppMonitoring

class AppMonitoringReporter(
    meliDataTracker: MeliDataTracker = MeliDataTracker.INSTANCE,
    private val featureFlagAppMonitoring: FeatureFlagAppMonitoring = FeatureFlagAppMonitoring()
) {
    fun reportException(exception: RuntimeException) {
        // The flag is read on every call through the FeatureFlagChecker object itself, with false
        // passed alongside the key, rather than through the featureFlagAppMonitoring field.
        if (FeatureFlagChecker.isFeatureEnabled(FeatureFlagAppMonitoring.FF_ENABLED_KEY, false)) {
            AppMonitoring.errorTracking.addCustomError(exception)
        }
    }

    companion object
}
