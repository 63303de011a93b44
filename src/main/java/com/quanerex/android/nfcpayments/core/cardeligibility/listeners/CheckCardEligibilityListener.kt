/*
 * Receives the gateway's error callback, reports the error details as a tracking event, and fails
 * the pending result with a MobileGatewayException. The result property exposes that pending value
 * for TimeoutRunner, which the service awaits with a timeout.
 */
package com.quanerex.android.nfcpayments.core.cardeligibility.listeners

import com.welrotec.mfs.mwsdk.mobilegateway.i
import com.welrotec.mfs.mwsdk.mobilegateway.listener.a
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.model.MobileGatewayException
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.TimeoutRunner
import com.quanerex.android.nfcpayments.core.utils.putIfNotNull
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import java.util.Locale

internal class CheckCardEligibilityListener : a, TimeoutRunner {
    /**
     * A CompletableDeferred completes only once, so a second callback after the first has no
     * effect on the awaited result.
     */
    private val deferredResult = CompletableDeferred<Any?>()

    override fun b(mobileGatewayError: i) {
        Log.debug(TAG)
        with(mobileGatewayError) {
            val exception = mobileGatewayError.causingException?.message
            val properties = mutableMapOf<String, Any?>(
                "action" to "check_card_eligibility_service_error",
                "error_code" to mobileGatewayError.sdkErrorCode.toString().lowercase(Locale.getDefault()),
                "http_status_code" to mobileGatewayError.httpStatusCode,
                "server_error_code" to mobileGatewayError.serverErrorCode,
            )
            putIfNotNull("error_message", mobileGatewayError.message, properties)
            putIfNotNull("causing_exception", exception, properties)
            // Tracking runs before the result is completed, so the event is recorded before the
            // waiting caller resumes.
            NfcTracker.trackScreen("/cards/nfc/enrollment/check_card_eligibility/error", properties)
        }
        // Wrapping the gateway error lets the repository read its sdkErrorCode and choose an
        // EligibilityResult.
        deferredResult.completeExceptionally(MobileGatewayException(mobileGatewayError))
    }

    override val result: Deferred<Any?>
        get() = deferredResult

    companion object {
        internal const val TAG = "CheckCardEligibilityListener"
    }
}
