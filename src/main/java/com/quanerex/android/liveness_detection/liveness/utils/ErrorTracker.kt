/*
 * Forwards an error to the app monitoring error tracker with one key and value pair of context
 * attached to the exception.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException

internal class ErrorTracker {
    fun reportError(
        key: String,
        value: String?,
        trackableException: TrackableException
    ) {
        // A null value is still sent, as a single map entry under the given key.
        AppMonitoring.errorTracking.addCustomError(
            trackableException,
            mapOf(key to value)
        )
    }
}
