package com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales

import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DeviceEnrollResult

/**
 * Awaits the deferred device enrollment result and lets
 * exceptions propagate to the caller (CompletionObserver handles them).
 */
internal class DeviceResultAwaiter(
    private val handler: ThalesDigitizationListenerV1,
) {
    suspend fun run(): DeviceEnrollResult {
        return handler.deviceResult.await()
    }
}
