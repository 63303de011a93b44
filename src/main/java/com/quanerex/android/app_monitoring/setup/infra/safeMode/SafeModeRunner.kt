package com.quanerex.android.app_monitoring.setup.infra.safeMode

import android.content.Context
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.observability.error.ErrorObserver
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.InternalBenchmarkRecorder
import com.quanerex.android.app_monitoring.setup.infra.observability.traces.TraceObserver
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage

/**
 * Runs one setup block in safe mode, under [key]. A marker is stored while the block runs; if the
 * process dies inside the block, the marker is still there at the next launch, and that launch
 * skips the block once (and reports it) instead of crashing again. A block that throws is reported
 * to the failure reporter and does not stop the app. With [flagGated], the block runs only while
 * [flag] is enabled.
 */
class SafeModeRunner @JvmOverloads constructor(
    context: Context,
    private val key: String,
    private val failureReporter: Lazy<ErrorObserver>,
    private val localStorage: LocalStorage,
    private val recorder: TraceObserver,
    private val flagGated: Boolean = false,
    private val flag: AMFlags? = null,
) {

    private val markerKey = "$MARKER_PREFIX$key"

    /**
     * Runs [block] with the runner's recorder, which must be an [InternalBenchmarkRecorder].
     */
    fun run(block: (InternalBenchmarkRecorder) -> Unit) {
        if (flagGated && flag?.isEnabled() != true) {
            return
        }
        if (localStorage.getBoolean(markerKey, false)) {
            // The last run of this block never finished: skip it this time; the next launch tries
            // again.
            localStorage.remove(markerKey)
            report("safe mode: $key skipped, its last run did not finish", IllegalStateException(key))
            return
        }
        localStorage.put(markerKey, true)
        try {
            block(recorder as InternalBenchmarkRecorder)
        } catch (throwable: Throwable) {
            report("safe mode: $key failed", throwable)
        } finally {
            localStorage.remove(markerKey)
        }
    }

    private fun report(message: String, throwable: Throwable) {
        try {
            failureReporter.value.onError(message, throwable)
        } catch (ignored: Throwable) {
            // A failing reporter must not break the setup either.
        }
    }

    private companion object {
        const val MARKER_PREFIX = "safe_mode_running_"
    }
}
