/*
 * Reports a POS-disconnected error to the NFC payment tracker without blocking, by launching the
 * tracking call in the injected coroutine scope.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.posdisconnected

import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.ErrorData
import com.quanerex.android.nfcpayments.core.payment.domain.listener.tracker.NfcPaymentTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PosDisconnectedRetryImpl(
    private val tracker: NfcPaymentTracker,
    private val coroutineScope: CoroutineScope
) {
    fun trackPosDisconnectedError(errorData: ErrorData) {
        // Returns before tracking runs, and this job's cancellation and failures follow the
        // injected scope.
        coroutineScope.launch {
            tracker.trackError(errorData)
        }
    }
}
