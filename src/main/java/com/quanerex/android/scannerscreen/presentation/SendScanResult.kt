/*
 * Hands a finished scan to resultStrategyHandler, together with the view model's current
 * resultAction and deep-link data, and acts on the strategy it returns. Each run first records a
 * started count and log, tagged with the action's class name. It then records either success
 * metrics with a duration or failure metrics tagged with the error type. On success, an
 * ActionResult is tracked and emitted as an effect, a FeedbackResult shows error feedback, and an
 * EventDispatch publishes a bundle and ends the scan with the torch off. On failure, a generic
 * error is shown; onImageProcessed is called after either outcome.
 */
package com.quanerex.android.scannerscreen.presentation

import android.os.Bundle
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.ccapcommons.util.JsonUtils
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.scannerscreen.domain.usecases.HandleResultResponse
import com.quanerex.android.scannerscreen.domain.usecases.HandleResultStrategyRequest
import com.quanerex.android.scannerscreen.domain.usecases.ProcessScanResponse

/**
 * Sends the scan result through the result strategy, recording metrics and logs for the outcome.
 *
 * Result strategies:
 * - ActionResult: Tracks and emits effect
 * - FeedbackResult: Shows error
 * - EventDispatch: Publishes to DataDispatcher
 *
 * @param scanResult Scan processing result
 * @param startTime Start timestamp for duration calculation
 * @param onImageProcessed Completion callback
 */
internal suspend fun ScannerScreenViewModel.sendScanResult(
    scanResult: ProcessScanResponse,
    startTime: Long,
    onImageProcessed: () -> Unit
) {
    // Falls back to "unknown" when resultAction is null, so every tag set and log message carries
    // an action type.
    val actionType = resultAction?.let { it::class.java.simpleName } ?: "unknown"

    val actionTags = scannerScreenMonitor.buildTags(mapOf("action_type" to actionType))

    scannerScreenMonitor.appMonitoring.metrics.recordCount("scanner_screen.result.strategy.started", 1L, actionTags)
    scannerScreenMonitor.appMonitoring.logs.log(
        LogEntry(LogSeverityLevel.INFO, "Result strategy started: $actionType", actionTags)
    )

    // A null deep-link source or URI is passed as an empty string, and the detected type is passed
    // by its enum name.
    resultStrategyHandler.handle(
        HandleResultStrategyRequest(
            scannedValue = scanResult.scannedValue,
            scannerMode = scanResult.scannerMode,
            detectedType = scanResult.detectedType.name,
            deepLinkSource = deeplinkSource.orEmpty(),
            pattern = scanResult.pattern,
            resultAction = resultAction,
            scannedCardData = scanResult.scannedCardData,
            capturedImageData = scanResult.capturedImageData,
            deepLinkUri = deeplinkUri.orEmpty()
        )
    ).onSuccess { result ->
        val duration = System.currentTimeMillis() - startTime
        val successTags = scannerScreenMonitor.buildTags(mapOf("action_type" to actionType))

        // The success count and duration share the same tags; duration is measured from startTime,
        // e.g. 5000 to 5320 gives 320 ms.
        scannerScreenMonitor.appMonitoring.metrics.recordCount(
            "scanner_screen.result.strategy.success",
            1L,
            successTags
        )
        scannerScreenMonitor.appMonitoring.metrics.recordDuration(
            "scanner_screen.result.strategy.duration",
            duration,
            successTags
        )
        scannerScreenMonitor.appMonitoring.logs.log(
            LogEntry(
                LogSeverityLevel.INFO,
                "Result strategy success: $actionType in ${duration}ms",
                successTags
            )
        )
        when (result) {
            is HandleResultResponse.ActionResult -> {
                // The tracked event sends "none" in place of an empty scanned value and carries
                // the action's trackingData serialized to JSON.
                scannerTracker.trackEvent(
                    TrackType.APP,
                    "/load/result",
                    mapOf(
                        "scanned_value" to scanResult.scannedValue.ifEmpty {
                            "none"
                        },
                        "scanner_mode" to scanResult.scannerMode.type.name,
                        "detected_type" to scanResult.detectedType.name,
                        "pattern" to scanResult.pattern,
                        "resolve_data" to (JsonUtils.gson.toJson(result.action.trackingData)
                            ?: "none")
                    )
                )
                // The effect is emitted only after the tracking call above, so the event is sent
                // before the action reaches collectors.
                emitEffect(ScannerScreenEffect.ActionEffect(result.action))
            }

            is HandleResultResponse.FeedbackResult -> showErrorFeedback(result.model, "GENERIC")

            is HandleResultResponse.EventDispatch -> {
                // Publishes a bundle of type "scanner-service-result" addressed by recipientId on
                // the "scanner-action" channel.
                DataDispatcher.publish(
                    "scanner-action",
                    Bundle().apply {
                        putString("type", "scanner-service-result")
                        putString("recipient_id", result.recipientId)
                    }
                )
                // Only this branch clears scanInProgress and turns the torch off; the other two
                // branches leave both as they are.
                scanInProgress = false
                updateTorchState(enabled = false)
            }
        }

        // Invoked once the chosen branch has finished, mirroring the call in the failure path so
        // the caller is notified either way.
        onImageProcessed()
    }.onFailure { error ->
        val errorType = error::class.java.simpleName
        val errorTags = scannerScreenMonitor.buildTags(
            mapOf(
                "action_type" to actionType,
                "error_type" to errorType
            )
        )

        scannerScreenMonitor.appMonitoring.metrics.recordCount("scanner_screen.result.strategy.failure", 1L, errorTags)
        scannerScreenMonitor.appMonitoring.errorTracking.addCustomError(error, errorTags)
        scannerScreenMonitor.appMonitoring.logs.log(
            LogEntry(LogSeverityLevel.WARN, "Result strategy failure: $actionType - $errorType", errorTags)
        )

        // A null error message is sent to the tracker as an empty string.
        scannerTracker.trackError("handle_result_strategy_error", error.message.orEmpty())
        // Failure shows the generic error, not a strategy-specific feedback model.
        showGenericError()
        onImageProcessed()
    }
}
