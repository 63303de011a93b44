/*
 * Turns an initialization error into an MgConfigurationState. Cancellations go straight to
 * FAILURE. Other errors are first tracked as an analytics event with the current attempt number
 * and use case, then passed to the first handler from ErrorHandlerFactory that accepts them.
 */
package com.quanerex.android.nfcpayments.core.initialization.mg.exception

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.mg.domain.MgConfigurationState
import com.quanerex.android.nfcpayments.core.initialization.mg.errorhandling.ErrorHandlerFactory
import com.quanerex.android.nfcpayments.core.initialization.mg.tracks.AttemptTracker
import com.quanerex.android.nfcpayments.core.initialization.mg.tracks.MgTrack
import com.quanerex.android.nfcpayments.core.initialization.tracks.atttempstorage.TrackAttemptStorage
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import java.util.Objects
import java.util.concurrent.CancellationException

internal class MgExceptionHandlerImpl(
    private val errorHandlerFactory: ErrorHandlerFactory,
    private val mgInitTracker: MgTrack = AttemptTracker()
) : MgException {

    override suspend fun handleException(e: Throwable): MgConfigurationState {
        // Cancellation returns early, so it is neither tracked nor offered to the handlers.
        if (e is CancellationException) {
            Objects.toString(e)
            Log.error("MgExceptionHandlerImpl")
            return MgConfigurationState.FAILURE
        }

        val message = e.message
        Log.debug("MgInitTrackerImpl")
        // Attempt count and last attempt id are read from TrackAttemptStorage at call time, and a
        // null message is sent as the text "null".
        NfcTracker.trackEvent("/cards/nfc/core/sdk_init/mg/error", mapOf(
            "attempt_number" to TrackAttemptStorage.attemptCount,
            "use_case" to TrackAttemptStorage.lastAttemptId,
            "error_message" to (message ?: "null")
        ))

        // The first handler that accepts the error decides the state; otherwise it is a failure.
        return errorHandlerFactory.handlers
            .firstOrNull { it.canHandle(e) }?.getConfigurationState()
            ?: MgConfigurationState.FAILURE
    }
}
