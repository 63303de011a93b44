/*
 * Sends one traceability record for a displayed error to a backend without letting any failure
 * reach the caller. track builds a DTO from the error model, visual type and optional traceability
 * data. It hands the DTO to TraceTrackPerformer and logs it on success. Any throwable from
 * building or sending is caught. It is reported to the crash tracker with the error code only when
 * a remote feature flag is on, and that flag defaults to off.
 */
package com.quanerex.android.errorhandler.v2.tracks.sources

import android.content.Context
import android.util.Log
import com.google.android.gms.internal.mlkit_vision_common.s9
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.errorhandler.v2.core.model.ApiErrorModel
import com.quanerex.android.errorhandler.v2.tracks.ErrorTracker
import com.quanerex.android.errorhandler.v2.tracks.traceability.TraceabilityData
import com.quanerex.android.errorhandler.v2.utils.ErrorVisualType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers

internal class ErrorUxTrackingSource(
    private val traceDtoBuilder: TraceDtoBuilder,
    private val traceTrackPerformer: TraceTrackPerformer,
) {

    suspend fun track(
        context: Context,
        errorModel: ApiErrorModel,
        errorVisualType: ErrorVisualType,
        traceabilityData: TraceabilityData?,
    ) {
        runCatching {
            // To execute in the IO dispatcher.
            s9.z(Dispatchers.IO) {
                val dto = traceDtoBuilder.build(context, errorModel, errorVisualType, traceabilityData)
                // The performer takes a list, and this call always sends a batch of exactly one
                // DTO.
                traceTrackPerformer.perform(listOf(dto))
                Log.i(ErrorTracker::class.java.simpleName, "Trace submission succeeded $dto ")
            }
        }.onFailure { throwable ->
            // Failure. Just logging it in bugsnag (optional by feature flag), not breaking the flow.
            throwable.takeIf { FeatureFlagChecker.isFeatureEnabled(context, ERROR_UX_INTEGRATION_TRACK_ERRORS_TO_BUGSNAG_ENABLED, false) }?.let {
                // This is reached only on failure with the flag enabled. Otherwise the throwable
                // is dropped after being caught.
                CrashTracker.trackException(
                    metadata = mapOf(ERROR_CODE_LOG_KEY to errorModel.errorCode),
                    throwable = TrackableException("Failure sending track to backend", it),
                )
            }
        }
    }

    /**
     * These are the remote flag key that gates crash reporting and the metadata key under which
     * the failing error code is sent.
     */
    private companion object {
        const val ERROR_UX_INTEGRATION_TRACK_ERRORS_TO_BUGSNAG_ENABLED = "errorux_track_to_bugsnag_enabled"
        const val ERROR_CODE_LOG_KEY = "error_code"
    }
}
