package com.quanerex.android.errorhandler.v2.tracks

import android.content.Context
import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider
import com.quanerex.android.errorhandler.v2.tracks.traceability.ClearingTraceabilitySource
import com.quanerex.android.errorhandler.v2.tracks.traceability.InferredRequestsSource
import com.quanerex.android.errorhandler.v2.tracks.traceability.TraceabilitySource
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * Tracks a shown error: gathers the traceability data (the recent requests and the error's own
 * request) and hands it, with the error, to the SDK's track source.
 */
object ErrorTracker {

    fun trackError(
        errorContext: ErrorContext,
        visualType: ErrorVisualType,
        context: Context,
        screenId: String? = null,
        screenTrack: ScreenTrack = ScreenTrack(),
    ) {
        val traceabilityData = traceabilitySource().getTraceabilityData(errorContext)
        ErrorHandlerProvider.getTraceSource().track(
            context,
            errorContext,
            visualType,
            traceabilityData,
            screenId,
            screenTrack
        )
    }

    /**
     * The response collector fills InferredRequestBuffer while the lite flag is on and
     * ResponseBuffer while it is off, so the source reads the buffer that is being filled.
     */
    private fun traceabilitySource(): TraceabilitySource =
        if (FeatureFlagChecker.isFeatureEnabled(RESPONSE_DATA_COLLECTOR_LITE, false)) {
            ClearingTraceabilitySource()
        } else {
            InferredRequestsSource()
        }

    private const val RESPONSE_DATA_COLLECTOR_LITE = "error_handler_response_data_collector_lite"
}
