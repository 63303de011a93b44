package com.quanerex.android.navigation_manager.core

import android.app.Activity
import android.os.Build
import android.os.Process
import android.os.SystemClock
import com.quanerex.android.app_monitoring.core.AppMonitoring

/**
 * Time-to-screen tracking of the navigable activity: the time from the process start to the
 * given step, recorded as a duration tagged with the activity and the step.
 */
object TrackingExtensions {

    private const val METRIC_NAME = "navigation_tts"

    @JvmStatic
    fun tts(activity: Activity, step: String) {
        // The process start time is known from API 24; before it nothing is recorded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
        val elapsed = SystemClock.uptimeMillis() - Process.getStartUptimeMillis()
        AppMonitoring.metrics.recordDuration(
            METRIC_NAME,
            elapsed,
            mapOf("activity" to activity.javaClass.simpleName, "step" to step)
        )
    }
}
