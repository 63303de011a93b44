/*
 * Resolves QR data for the processing view model and reports the outcome. The deeplink runs
 * through executeQrResolution, then the Result is logged and tracked as a RUM event. Success sends
 * FinishEffect on eventChannel; failure ignores the previous state and replaces it with a
 * ProcessingState holding the error.
 */
package com.mercadopago.android.moneyout.features.nfc.pix.presentation

import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.rum.RumEvent
import com.quanerex.android.mobile_actions.core.base.ActionClient
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

internal suspend fun PixNfcTransferProcessingViewModel.resolveQrData(
    actionClient: ActionClient,
    qrResolverDeeplink: String
) {
    monitoring.logger.log(
        LogEntry(LogSeverityLevel.INFO, "Starting QR data resolution")
    )

    // withContext runs the action on the model's dispatcher and suspends until done, so the
    // outcome is handled on the caller's context.
    val result = withContext(dispatcher) {
        executeQrResolution(actionClient, qrResolverDeeplink)
    }

    result.fold(
        onSuccess = {
            monitoring.logger.log(
                LogEntry(LogSeverityLevel.INFO, "QR data resolved successfully")
            )
            monitoring.rumTracker.track(RumEvent("pix_nfc_processing_success"))
            eventChannel.send(FinishEffect)
        },
        onFailure = { error ->
            monitoring.logger.log(
                LogEntry(LogSeverityLevel.WARN, "Failed to resolve QR data: ${error.message}", error)
            )
            monitoring.rumTracker.track(RumEvent("pix_nfc_processing_error", mapOf("error" to error.toString())))
            state.update { ProcessingState(error) }
        }
    )
}
