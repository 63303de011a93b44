package com.quanerex.android.transfers_components.presentation

import com.quanerex.android.transfers_components.errortracking.ErrorTracker
import com.quanerex.android.transfers_components.errortracking.ErrorTrackingContract
import com.quanerex.android.transfers_components.log.TransfersLogger
import com.quanerex.android.transfers_components.log.TransfersLoggerContract
import com.quanerex.android.transfers_components.rum.RumAppMonitor
import com.quanerex.android.transfers_components.rum.RumTracker
import com.quanerex.android.transfers_components.traces.TraceAppMonitor
import com.quanerex.android.transfers_components.traces.TraceHandler

/**
 * Provides monitoring capabilities for the component, including logging, tracing and RUM.
 *
 * This class initializes necessary monitoring components for error tracking,
 * logging, tracing and RUM. It ensures that all monitoring contracts are
 * scoped under the given process name.
 *
 * @param errorTracking Implementation of [ErrorTrackingContract] for error tracking.
 * @property log Implementation of [TransfersLoggerContract] for logging.
 * @property traces Implementation of [TraceHandler] for tracing.
 * @property rum Implementation of [RumTracker] for RUM.
 * @param processName Process name set on all monitoring components.
 *                    If empty, it defaults to "transfers_components".
 */
internal class ComponentMonitor(
    processName: String,
    errorTracking: ErrorTrackingContract = ErrorTracker(),
    val log: TransfersLoggerContract = TransfersLogger(),
    val traces: TraceHandler = TraceAppMonitor(),
    val rum: RumTracker = RumAppMonitor(),
) {
    private var processName = "transfers_components"

    /**
     * The stored name must be settled before the four setters run, so that they all receive the
     * same value.
     */
    init {
        // An empty argument keeps the default. Any other value replaces it, even a blank one, so
        // ComponentMonitor("pix") gives "pix" and ComponentMonitor("") gives
        // "transfers_components".
        if (processName.isNotEmpty()) {
            this.processName = processName
        }

        // this.processName can't be empty here, so the fallback never changes the value.
        // errorTracking gets the name but is not stored.
        errorTracking.processName = this.processName.ifEmpty { "transfers_components" }
        log.processName = this.processName.ifEmpty { "transfers_components" }
        traces.processName = this.processName.ifEmpty { "transfers_components" }
        rum.processName = this.processName.ifEmpty { "transfers_components" }
    }

    companion object {
    }
}
