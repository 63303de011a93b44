/*
 * Sends the card data to the gateway's card enrollment service as a bank-app request, with a new
 * listener for the reply. It then suspends until the listener's result arrives or the timeout
 * passes. A timeout is rethrown as CardEligibilityServiceException, which the repository maps to
 * FAILURE_DEFAULT.
 */
package com.quanerex.android.nfcpayments.core.cardeligibility

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.InputMethod
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.q
import com.quanerex.android.nfcpayments.core.cardeligibility.listeners.CheckCardEligibilityListener
import com.quanerex.android.nfcpayments.core.utils.awaitOnIo
import kotlinx.coroutines.TimeoutCancellationException
import util.appswitch.v

class CardEligibilityService {
    suspend fun checkCardEligibility(accountId: String, correlationId: String, cardData: ByteArray): v {
        // A new listener per call gives each request its own result, so concurrent checks do not
        // share a reply.
        val listener = CheckCardEligibilityListener()
        // The enrollment request answers asynchronously through the listener.
        (MobileGatewayManager.INSTANCE.cardEnrollmentService as util.h.xy.au.a).d(
            cardData,
            InputMethod.BANK_APP,
            q(accountId),
            listener,
            correlationId
        )
        try {
            return listener.awaitOnIo(TIMEOUT_MS) as v
        } catch (e: TimeoutCancellationException) {
            // Only timeouts are converted here, and every other exception from the wait passes
            // through unchanged.
            throw CardEligibilityServiceException("Card Eligibility Service: timeout waiting on listener", e)
        }
    }

    companion object {
        /**
         * 300_000 ms is five minutes.
         */
        private const val TIMEOUT_MS = 300_000L
    }
}
