package com.quanerex.android.app_monitoring.setup.features.logging

import android.os.SystemClock
import android.util.Log
import com.quanerex.android.app_monitoring.core.services.errortracking.ErrorTrackingService
import com.quanerex.android.app_monitoring.core.services.logs.LogsService
import com.quanerex.android.app_monitoring.core.services.metrics.MetricsService
import com.quanerex.android.app_monitoring.core.services.rum.RUMService
import com.quanerex.android.app_monitoring.core.services.tracer.TracesService
import com.quanerex.android.app_monitoring.extension.logExtension.LoggerLevel
import com.quanerex.android.app_monitoring.setup.features.logging.services.ErrorTrackingLogger
import com.quanerex.android.app_monitoring.setup.features.logging.services.LogsLogger
import com.quanerex.android.app_monitoring.setup.features.logging.services.MetricsLogger
import com.quanerex.android.app_monitoring.setup.features.logging.services.RumLogger
import com.quanerex.android.app_monitoring.setup.features.logging.services.TracesLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * The setup's debug logger: writes the start and end of each setup event (with its duration) to
 * the device log, and holds debug services that write every monitoring call there too. At
 * [LoggerLevel.DISABLED] nothing is written; [LoggerLevel.VERBOSE] also writes plain events.
 * Muted events are never written.
 */
class Logger2(private val level: LoggerLevel) {

    val logsService: LogsService = LogsLogger()
    val errorTrackingService: ErrorTrackingService = ErrorTrackingLogger()
    val metricsService: MetricsService = MetricsLogger()
    val tracer: TracesService = TracesLogger()
    val listener: RUMService = RumLogger()

    private val muted = ConcurrentHashMap.newKeySet<String>()
    private val startTimes = ConcurrentHashMap<String, Long>()

    /** Stops writing [event] from now on. */
    fun mute(event: LogEvent) {
        muted.add(event.label)
    }

    fun logStart(event: LogEvent) = logStart(event.label)

    fun logFinish(event: LogEvent) = logEnd(event.label)

    fun logEnd(event: LogEvent) = logEnd(event.label)

    fun logStart(label: String) {
        startTimes[label] = SystemClock.elapsedRealtime()
        write(label, "start")
    }

    fun logEnd(label: String) {
        val start = startTimes.remove(label)
        val duration = if (start != null) " (${SystemClock.elapsedRealtime() - start} ms)" else ""
        write(label, "end$duration")
    }

    /** Writes that [event] was skipped, and why. */
    fun skip(event: LogEvent, reason: String) {
        write(event.label, "skipped ($reason)")
    }

    /** Writes a single event, at [LoggerLevel.VERBOSE] only. */
    fun log(event: LogEvent) {
        if (level == LoggerLevel.VERBOSE) {
            write(event.label, "")
        }
    }

    private fun write(label: String, what: String) {
        if (level == LoggerLevel.DISABLED || muted.contains(label)) {
            return
        }
        Log.d(TAG, if (what.isEmpty()) label else "$label: $what")
    }

    private companion object {
        const val TAG = "AppMonitoringSetup"
    }
}
