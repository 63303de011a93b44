/*
 * Receives enrollment state callbacks and turns a completed enrollment into a result for a waiting
 * coroutine. On WSE_COMPLETED it first sends a success tracking event tagged with
 * TrackAttemptStorage's attempt count and last attempt id. It then completes the shared deferred
 * with SUCCESS, so the caller awaiting wseResult resumes.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository

import com.welrotec.mfs.mwsdk.provisioning.listener.g
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.dto.SecureEnrollmentResult
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.tracks.SecureEnrollmentAttemptTracker
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.tracks.SecureEnrollmentTrackListener
import com.quanerex.android.nfcpayments.core.initialization.tracks.atttempstorage.TrackAttemptStorage
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.filters.ConnectionInfoFilter
import com.quanerex.android.nfcpayments.core.utils.filters.DataFilter
import kotlinx.coroutines.CompletableDeferred

/**
 * The caller owns and awaits wseResult, and this class only completes it; by default the error
 * handler is built from the same filter and tracker instances.
 */
internal class SecureWalletEnrollmentListener(
    private val wseResult: CompletableDeferred<SecureEnrollmentResult?>,
    sensitiveInformationFilter: DataFilter = ConnectionInfoFilter(),
    private val walletSecureEnrollmentTracker: SecureEnrollmentTrackListener = SecureEnrollmentAttemptTracker(),
    private val walletSecureEnrollmentErrorHandler: SecureWalletErrorHandler = SecureWalletErrorHandler(
        sensitiveInformationFilter,
        walletSecureEnrollmentTracker
    ),
) : g {

    override fun a(state: WalletSecureEnrollmentState?) {
        Log.debug("WSE init")
        // Any other state, including null, is ignored here and leaves wseResult incomplete.
        if (state == WalletSecureEnrollmentState.WSE_COMPLETED) {
            Log.debug("WalletSecureEnrollmentTrackerImpl")
            NfcTracker.track(
                "/cards/nfc/core/sdk_init/wse/success",
                mapOf(
                    "attempt_number" to TrackAttemptStorage.attemptCount,
                    "use_case" to TrackAttemptStorage.lastAttemptId
                )
            )
            // If WSE_COMPLETED arrives again, complete returns false and the first value stays.
            wseResult.complete(SecureEnrollmentResult.SUCCESS)
        }
    }
}
