/*
 * Reports a throwable to the app's error tracking only when the remote flag is on (off by
 * default). A TrackableException is sent as it is; anything else is wrapped with its message, or
 * NONE.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.utils

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal object ErrorLogger {
    fun log(exception: Throwable) {
        val isEnabled = FeatureFlagChecker.isFeatureEnabled("is_dynamic_shortcut_logs_error", false)
        if (isEnabled) {
            val trackableException = exception as? TrackableException
            AppMonitoring.errorTracking.addCustomError(trackableException ?: TrackableException(exception.message ?: "NONE", exception))
        }
    }
}
