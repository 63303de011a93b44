/*
 * Runs the model-initialization use case once and branches on its result. On success it records a
 * success count, the time elapsed since initStartTime and an INFO log, then picks a scanner model
 * according to the mode. On failure it records a tagged failure count, a custom error and a WARN
 * log, then reports a MODEL_INITIALIZATION error. In offline mode a non-null config is converted
 * and passed to loadScannerModel. A null config, or online mode, ends in a VALIDATION error sent
 * to handleError, recorded through both the monitor and the tracker.
 */
package com.quanerex.android.scannerscreen.presentation

import com.google.android.gms.internal.mlkit_vision_common.I3
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.ccapsdui.model.error.ErrorContext
import com.quanerex.android.scannerscreen.model.ScannerScreenConfig
import com.quanerex.android.scannerscreen.model.action.ScannerErrorType
import com.quanerex.android.scannerscreen.model.action.ScannerScreenError
import com.quanerex.android.scannerscreen.model.toScannerScreenModel

/**
 * Initializes the scanner models, recording metrics and logs for the outcome.
 *
 * In offline mode the scanner model is built from the given configuration;
 * online mode is reported as a validation error.
 *
 * @param initStartTime Start timestamp for duration calculation
 * @param config Scanner configuration
 */
internal suspend fun ScannerScreenViewModel.initializeModels(
    initStartTime: Long,
    config: ScannerScreenConfig?
) {
    // This block runs only after the use case succeeds, so the success metrics below are recorded
    // even when the mode check afterwards ends in a validation error.
    initializeModelsUseCase.execute().onSuccess {
        // Elapsed time is measured from the caller's start stamp, e.g. initStartTime 1000 and now
        // 1420 gives 420 ms.
        val initDuration = System.currentTimeMillis() - initStartTime
        scannerScreenMonitor.appMonitoring.metrics.recordCount(
            "scanner_screen.provider.init.success",
            1L,
            scannerScreenMonitor.baseTags()
        )
        scannerScreenMonitor.appMonitoring.metrics.recordDuration(
            "scanner_screen.provider.init.duration",
            initDuration,
            scannerScreenMonitor.baseTags()
        )
        scannerScreenMonitor.appMonitoring.logs.log(
            LogEntry(
                LogSeverityLevel.INFO,
                "Provider init success: ${initDuration}ms",
                scannerScreenMonitor.baseTags()
            )
        )

        if (offlineMode) {
            // The safe call makes scannerModel null whenever config is null, and that case falls
            // to the error branch below.
            val scannerModel = config?.toScannerScreenModel()
            if (scannerModel != null) {
                loadScannerModel(scannerModel)
            } else {
                // The same message goes to the monitor, the tracker and the ErrorContext, so each
                // channel reports this case with error code 1.
                val exception = Throwable("ScannerScreenConfig is null")
                scannerScreenMonitor.recordError(exception)
                scannerTracker.trackError(
                    "ScannerScreenConfig is null but offlineMode is true",
                    "ScannerScreenConfig is null"
                )
                handleError(
                    ScannerScreenError(
                        context = ErrorContext(
                            tag = "SSC",
                            errorCode = 1,
                            message = "ScannerScreenConfig is null but offlineMode is true"
                        ),
                        type = ScannerErrorType.VALIDATION,
                        throwable = exception,
                    )
                )
            }
        } else {
            // Online mode has no model path here and is always reported as a VALIDATION error with
            // the same tag and code as the null-config case, so only the message tells the two
            // apart.
            val exception = Throwable("onlineMode is not supported")
            scannerScreenMonitor.recordError(exception)
            scannerTracker.trackError(
                "onlineMode is not supported",
                exception.message.orEmpty()
            )
            handleError(
                ScannerScreenError(
                    context = ErrorContext(
                        tag = "SSC",
                        errorCode = 1,
                        message = exception.message.orEmpty()
                    ),
                    type = ScannerErrorType.VALIDATION,
                    throwable = exception
                )
            )
        }
    }.onFailure { error ->
        val errorType = error::class.java.simpleName
        // Failure tags add the exception's simple class name, so failures can be grouped by type
        // in the metric, error tracking and log entries that follow.
        val errorTags = scannerScreenMonitor.buildTags(mapOf("error_type" to errorType))
        scannerScreenMonitor.appMonitoring.metrics.recordCount("scanner_screen.provider.init.failure", 1L, errorTags)
        scannerScreenMonitor.appMonitoring.errorTracking.addCustomError(error, errorTags)
        scannerScreenMonitor.appMonitoring.logs.log(
            LogEntry(LogSeverityLevel.WARN, "Provider init failure: $errorType", errorTags)
        )
        // A null exception message is sent to the tracker as an empty string.
        scannerTracker.trackError("InitializeScannerModels error", error.message.orEmpty())
        handleError(
            ScannerScreenError(
                type = ScannerErrorType.MODEL_INITIALIZATION,
                isInitializationError = I3.a(error),
                throwable = error
            )
        )
    }
}
