/*
 * Handles an error from replenishment preparation. It reports the error to tracking and the log,
 * then resumes the waiting coroutine with a check result rather than an exception. The error code
 * becomes the tracked action, and the message plus additional information become the tracked
 * detail.
 */
package com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network

import com.welrotec.mfs.mwsdk.provisioning.listener.f
import com.welrotec.mfs.mwsdk.provisioning.model.ReplenishmentPrepStatus
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import kotlin.coroutines.Continuation
import util.error.i

class PrepReplenishmentCallback(
    val continuation: Continuation<ReplenishmentCheckResult>
) : f {

    override fun a(error: i) {
        val errorData = "errorMessage: " + error.errorMessage + ", additionalInfo: " + error.additionalInformation

        val action = error.errorCode
        val contentMap = mapOf("action" to action, "information" to errorData)
        NfcTracker.trackScreen("/cards/nfc/prep_replenishment/error", contentMap)
        Log.error("ReplenishmentService")

        // Only an RSA signature failure reports replenishment as needed.
        when (error.errorCode) {
            ReplenishmentPrepStatus.FAILED_TO_GENERATE_RSA_SIGNATURE -> {
                continuation.resumeWith(Result.success(ReplenishmentCheckResult.Checked(true)))
            }
            else -> {
                // Every other error code still resumes successfully with Checked(false), so the
                // caller sees "no replenishment needed" instead of a failure.
                continuation.resumeWith(Result.success(ReplenishmentCheckResult.Checked(false)))
            }
        }
    }
}
