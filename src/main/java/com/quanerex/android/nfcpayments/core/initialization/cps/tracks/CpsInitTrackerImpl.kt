package com.quanerex.android.nfcpayments.core.initialization.cps.tracks

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.cps.domain.CpsInitErrorCode
import com.quanerex.android.nfcpayments.core.initialization.tracks.atttempstorage.TrackAttemptStorage
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker

/**
 * CpsInitTrackerImpl is an implementation of the CpsTrack interface.
 * It tracks errors of the CPS initialization process.
 *
 * Notes:
 * - The [code] parameter is used to identify the type of error that occurred during the initialization process.
 *   Nothing is tracked when it is null.
 * - The [message] parameter is used to provide additional context about the error.
 * - The [trackError] method sends the error, together with the attempt data of [TrackAttemptStorage],
 *   through [NfcTracker.trackEvent].
 */
internal class CpsInitTrackerImpl(val attemptStorage: TrackAttemptStorage = TrackAttemptStorage.INSTANCE) : CpsTrack {
    override fun trackError(code: CpsInitErrorCode?, message: String?) {
        // A null code returns before logging, so no log line and no event are produced for it.
        code ?: return
        Log.debug(TAG, "Error: $code - $message")
        // Attempt data is read at the moment of the error, so the event reflects the latest stored
        // attempt.
        val attemptNumber = TrackAttemptStorage.attemptCount
        val type = TrackAttemptStorage.lastAttemptId
        val map = mapOf(
            "attempt_number" to attemptNumber,
            "use_case" to type,
            "error_code" to code.name,
            "error_message" to (message ?: "null")
        )
        NfcTracker.trackEvent("/cards/nfc/core/sdk_init/cps/error", map)
    }

    companion object {
        private const val TAG = "CpsInitTrackerImpl"
    }
}
