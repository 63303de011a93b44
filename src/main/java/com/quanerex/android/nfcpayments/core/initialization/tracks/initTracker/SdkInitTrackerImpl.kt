/*
 * Reports SDK initialization progress as tracking events and keeps an attempt count and the last
 * started use case name in a TrackAttemptStorage, the shared INSTANCE by default. trackStart
 * increments the count and stores the use case name. trackError increments again and reports that
 * stored name next to the failed process. trackSuccess clears both values before sending its
 * event, so that event carries the count just set to 0.
 */
package com.quanerex.android.nfcpayments.core.initialization.tracks.initTracker

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.tracks.atttempstorage.TrackAttemptStorage
import com.quanerex.android.nfcpayments.core.initialization.usecase.domain.SdkInitProcess
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import java.util.Objects

internal class SdkInitTrackerImpl(
    private val attemptStorage: TrackAttemptStorage = TrackAttemptStorage.INSTANCE
) : InitTracker {
    override fun trackError(useCase: SdkInitProcess) {
        Objects.toString(useCase)
        Log.debug(TAG)
        // An error after a start counts twice: start gives 1 and the error gives 2, and the next
        // start gives 3.
        attemptStorage.attemptCount++
        NfcTracker.trackEvent(
            ERROR_CODE,
            mapOf(
                USE_CASE_KEY to attemptStorage.lastAttemptKey,
                ATTEMPT_COUNT_KEY to attemptStorage.attemptCount,
                FAILED_PROCESS_KEY to useCase.name
            )
        )
    }

    override fun trackSuccess(useCase: SdkInitProcess) {
        Objects.toString(useCase)
        Log.debug(TAG)
        attemptStorage.attemptCount = 0
        attemptStorage.lastAttemptKey = ""
        NfcTracker.trackEvent(
            SUCCESS_CODE,
            mapOf(
                USE_CASE_KEY to useCase.name,
                ATTEMPT_COUNT_KEY to attemptStorage.attemptCount
            )
        )
    }

    override fun trackStart(useCase: SdkInitProcess) {
        Objects.toString(useCase)
        Log.debug(TAG)
        attemptStorage.attemptCount++
        attemptStorage.lastAttemptKey = useCase.name
        // The start event uses the base sdk_init path, while success and error use its sub-paths.
        NfcTracker.trackEvent(
            CODE,
            mapOf(
                USE_CASE_KEY to useCase.name,
                ATTEMPT_COUNT_KEY to attemptStorage.attemptCount
            )
        )
    }

    private companion object {
        const val TAG = "NfcSdkInitTrackerImpl"
        const val CODE = "/cards/nfc/core/sdk_init"
        const val SUCCESS_CODE = "/cards/nfc/core/sdk_init/success"
        const val ERROR_CODE = "/cards/nfc/core/sdk_init/error"
        const val USE_CASE_KEY = "use_case"
        const val FAILED_PROCESS_KEY = "failed_process"
        const val ATTEMPT_COUNT_KEY = "attempt_number"
    }
}
