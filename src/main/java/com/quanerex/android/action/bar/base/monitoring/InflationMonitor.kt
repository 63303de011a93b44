/*
 * Records device, memory, process and activity details when inflation monitoring starts, then, if
 * a remote flag allows, schedules a one-shot task that reports an "ANR Risk" error after a delay.
 * Callers move through named phases with markPhase, and the report uses the latest phase and how
 * long it has run to choose a likely culprit. startMonitoring fills the shared diagnostics map and
 * the memory-pressure flag that the report copies, so it has to run before any report.
 */
package com.quanerex.android.action.bar.base.monitoring

import android.app.ActivityManager
import android.os.Build
import android.os.Process
import android.os.SystemClock
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Monitors the Action Bar view inflation flow and reports diagnostics when
 * an operation risks an ANR. The watchdog is only scheduled when the
 * diagnostics feature flag is enabled.
 */
internal class InflationMonitor private constructor(
    private val config: Config,
    private val memoryProvider: MemoryInfoProvider
) {
    /**
     * These values are copied into diagnostics as they are; the two activity flags only add
     * "activity_was_finishing" when either is true.
     */
    data class Config(
        val activityClassName: String,
        val behaviourClassName: String,
        val layoutName: String,
        val activityIsFinishing: Boolean = false,
        val activityIsDestroyed: Boolean = false
    )

    /** Provides ActivityManager.MemoryInfo to the monitor. */
    interface MemoryInfoProvider {
        /**
         * Both collection and reporting check this before calling getMemoryInfo; when it is false
         * they record "memory_provider_unavailable" instead.
         */
        fun isAvailable(): Boolean
        fun getMemoryInfo(): ActivityManager.MemoryInfo?
        fun isLowRamDevice(): Boolean
    }

    /**
     * These are process-wide mutable values shared by every monitor; they are read when the task
     * is scheduled and when it reports, not when the monitor is built.
     */
    object Thresholds {
        @Volatile
        var watchdogDelayMs: Long = 4500L

        /**
         * A phase must have run strictly longer than this before it is named as the culprit.
         */
        @Volatile
        var phaseThresholdMs: Long = 1000L

        @Volatile
        var startupTimeoutMs: Long = 4000L
    }

    /**
     * A concurrent map, because startMonitoring writes it on the caller's thread and the watchdog
     * copies it on the executor thread.
     */
    private val diagnostics = ConcurrentHashMap<String, String>()
    private val reported = AtomicBoolean(false)
    private val watchdogFuture = AtomicReference<ScheduledFuture<*>?>(null)
    private val watchdogExecutor = AtomicReference<ScheduledExecutorService?>(null)

    @Volatile private var startedAtMillis: Long = 0L

    @Volatile private var memoryPressure = false

    /**
     * Stays 0 when memory info is unavailable, and the pressure check starts its range at 1, so
     * unknown memory never counts as pressure.
     */
    @Volatile private var availMemMb = 0L

    @Volatile private var phaseStartMillis = 0L

    @Volatile private var currentPhase = "NOT_STARTED"

    private fun collectDiagnostics() {
        diagnostics["device_model"] = Build.MODEL
        diagnostics["device_manufacturer"] = Build.MANUFACTURER
        diagnostics["android_sdk"] = Build.VERSION.SDK_INT.toString()

        if (!memoryProvider.isAvailable()) {
            diagnostics["memory_provider_unavailable"] = "true"
        } else {
            memoryProvider.getMemoryInfo()?.let { memInfo ->
                val availMb = memInfo.availMem / (1024 * 1024)
                // startMonitoring reads this "pre_low_memory" entry when it decides on memory
                // pressure.
                diagnostics["pre_" + "low_memory"] =
                    memInfo.lowMemory.toString()
                diagnostics["pre_" + "avail_mem_mb"] =
                    availMb.toString()
                availMemMb = availMb
                diagnostics["device_total_mem_mb"] =
                    (memInfo.totalMem / (1024 * 1024)).toString()
                diagnostics["is_low_ram_device"] =
                    memoryProvider.isLowRamDevice().toString()
            }
        }

        try {
            // Process.getStartElapsedRealtime needs API 24, and the Throwable catch also covers
            // the error thrown when the method is missing, so older devices just skip both
            // entries.
            val processStartTime = Process.getStartElapsedRealtime()
            val currentTime = SystemClock.elapsedRealtime()
            val uptimeMs = currentTime - processStartTime
            diagnostics["process_uptime_ms"] = uptimeMs.toString()
            // Uptime of 3200 ms gives "true"; 5000 ms or more gives "false".
            diagnostics["is_cold_start"] = (uptimeMs < 5000L).toString()
        } catch (_: Throwable) {
        }

        diagnostics["activity_class"] = config.activityClassName
        diagnostics["behaviour_class"] = config.behaviourClassName
        diagnostics["layout_name"] = config.layoutName

        if (config.activityIsFinishing || config.activityIsDestroyed) {
            diagnostics["activity_was_finishing"] = "true"
        }
    }

    /**
     * Restarts the phase clock; the report measures only the time since the latest call.
     */
    fun markPhase(phase: String) {
        currentPhase = phase
        phaseStartMillis = System.currentTimeMillis()
    }

    private fun reportAnrRisk(elapsedMs: Long) {
        // The flag is checked again here, so turning it off after scheduling stops the report from
        // being sent.
        if (!FeatureFlagChecker.isFeatureEnabled(
                "action_bar_anr_diagnostics_enabled",
                true
            )
        ) return

        // Works on a copy so the report-only entries never reach the shared map.
        val reportDiagnostics = ConcurrentHashMap(diagnostics)
        reportDiagnostics["watchdog_elapsed_ms"] = elapsedMs.toString()

        val phase = currentPhase
        val phaseElapsed = System.currentTimeMillis() - phaseStartMillis

        reportDiagnostics["current_phase"] = phase
        reportDiagnostics["current_phase_elapsed_ms"] = phaseElapsed.toString()

        val exceedsThreshold = phaseElapsed > Thresholds.phaseThresholdMs
        // A known phase is named only past the threshold. For example, "INJECT_CONTENT" at 1200 ms
        // gives "INJECT_CONTENT", while at 800 ms it falls through to "MEMORY_PRESSURE" if
        // pressure was seen, and otherwise to "UNKNOWN".
        val likelyCuprit = when {
            phase == "INFLATE_LAYOUT" && exceedsThreshold -> "INFLATE_LAYOUT"

            phase == "INJECT_CONTENT" && exceedsThreshold -> "INJECT_CONTENT"

            phase == "TOOLBAR_SETUP" && exceedsThreshold -> "TOOLBAR_SETUP"

            phase == "SUPER_SET_CONTENT_VIEW" && exceedsThreshold -> "SUPER_SET_CONTENT_VIEW"

            phase == "STARTING" && exceedsThreshold -> "BEFORE_PHASES"

            phase == "NOT_STARTED" -> "BEFORE_MONITOR"

            memoryPressure -> "MEMORY_PRESSURE"

            else -> "UNKNOWN"
        }
        reportDiagnostics["likely_culprit"] = likelyCuprit

        try {
            if (memoryProvider.isAvailable()) {
                memoryProvider.getMemoryInfo()?.let { memInfo ->
                    reportDiagnostics["post_low_memory"] =
                        memInfo.lowMemory.toString()
                    reportDiagnostics["post_avail_mem_mb"] =
                        (memInfo.availMem / (1024 * 1024)).toString()
                }
            } else {
                reportDiagnostics["memory_provider_unavailable"] = "true"
            }
        } catch (_: Exception) {
        }

        val currentPhaseStr = reportDiagnostics["current_phase"] ?: "NOT_STARTED"
        val phaseElapsedStr = reportDiagnostics["current_phase_elapsed_ms"] ?: "0"
        val likelyCuprtStr = reportDiagnostics["likely_culprit"] ?: "UNKNOWN"

        val exceptionMsg =
            "ANR Risk - Operation exceeding safe threshold " +
                "[Phase: $currentPhaseStr, ${phaseElapsedStr}ms] " +
                "[Likely: $likelyCuprtStr]"

        // The Throwable is created on the watchdog thread, so its stack trace shows that thread,
        // not the thread doing inflation.
        AppMonitoring.errorTracking.addCustomError(Throwable(exceptionMsg), reportDiagnostics)
    }

    fun startMonitoring() {
        startedAtMillis = System.currentTimeMillis()
        markPhase("STARTING")

        try {
            collectDiagnostics()
        } catch (e: Exception) {
        }

        try {
            // Pressure when available memory is between 1 and 299 MB, such as 250, or when the
            // system reported low memory earlier.
            memoryPressure = (availMemMb in 1..<300) ||
                diagnostics["pre_low_memory"] == "true"
            if (memoryPressure) {
                diagnostics["pre_existing_stress"] = "true"
            }
        } catch (e: Exception) {
        }

        try {
            if (FeatureFlagChecker.isFeatureEnabled(
                    "action_bar_anr_diagnostics_enabled",
                    true
                )
            ) {
                // Each call creates its own single-thread executor and replaces the stored
                // references.
                val executor = Executors.newSingleThreadScheduledExecutor()
                watchdogExecutor.set(executor)
                // The reported elapsed value is the configured delay, not a measured time.
                val watchdogTask = Runnable { reportAnrRisk(Thresholds.watchdogDelayMs) }
                val future = executor.schedule(
                    watchdogTask,
                    Thresholds.watchdogDelayMs,
                    TimeUnit.MILLISECONDS
                )
                watchdogFuture.set(future)
            }
        } catch (e: Exception) {
        }
    }

    companion object {
    }
}
