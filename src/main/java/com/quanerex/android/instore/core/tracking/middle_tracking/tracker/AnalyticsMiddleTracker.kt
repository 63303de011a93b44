/*
 * Forwards a tracked error to error reporting, wrapping its message and optional cause in an
 * Exception. Tracks without metadata go to app monitoring, and tracks with metadata go to
 * CrashTracker along with that metadata.
 */
package com.quanerex.android.instore.core.tracking.middle_tracking.tracker

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.instore.core.crashtracking.CrashTracker
import com.quanerex.android.instore.core.tracking.middle_tracking.track.BugsnagTrack
import com.quanerex.android.instore.core.tracking.middle_tracking.track.Track

internal open class AnalyticsMiddleTracker : Tracker() {
    final override val trackerName: String get() = "bugsnag"

    final override fun send(track: Track) {
        // Only BugsnagTrack is accepted; any other Track subtype makes this cast throw
        // ClassCastException.
        track as BugsnagTrack
        val tr = track.throwable
        val msg = track.message
        val metadata = track.metadata

        if (metadata.isNullOrEmpty()) {
            val exception = if (tr == null) Exception(msg) else Exception(msg, tr)

            // Errors without metadata are handed straight to app monitoring
            AppMonitoring.errorTracking.addCustomError(exception)
        } else {
            val exception = if (tr == null) Exception(msg) else Exception(msg, tr)

            CrashTracker.reportError(exception, metadata)
        }
    }
}
