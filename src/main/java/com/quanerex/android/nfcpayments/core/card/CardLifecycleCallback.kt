/*
 * Turns a two-way gateway callback into a coroutine result: success returns the id as a
 * DigitalCardId, and the error path throws a MobileGatewayException.
 */
package com.quanerex.android.nfcpayments.core.card

import com.welrotec.mfs.mwsdk.mobilegateway.i
import com.welrotec.mfs.mwsdk.mobilegateway.listener.b
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.model.MobileGatewayException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A continuation can be resumed only once, so a second callback on the same instance throws
 * IllegalStateException.
 */
internal class CardLifecycleCallback(
    private val continuation: Continuation<DigitalCardId>,
) : b {
    override fun onSuccess(digitalCardId: String) {
        continuation.resume(DigitalCardId(digitalCardId))
    }

    override fun a(digitalCardId: String, error: i) {
        continuation.resumeWithException(MobileGatewayException(error))
    }
}
