/*
 * Runs device enrollment for the handler's digital card with the copied activation code. It
 * completes handler.deviceResult with either the enroller's result or a generic failure built from
 * a thrown exception.
 */
package com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales

import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DeviceEnrollFailureCode
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DeviceEnrollResult
import java.util.concurrent.CancellationException

/**
 * Enrolls the device with the acquired activation code
 * and publishes the enrollment result.
 */
internal class ActivationCodeAcquiredEnrollment(
    private val handler: ThalesDigitizationListenerV1,
    private val activationCodeCopy: ByteArray,
) {
    suspend fun run() {
        try {
            val result = handler.deviceEnroller.enroll(
                handler.enrollmentRequest.digitalCardId, activationCodeCopy
            )
            handler.enrollmentTracker.trackDeviceEnrollResult(result)
            handler.deviceResult.complete(result)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being caught below and
            // reported as an enrollment failure.
            throw e
        } catch (e: Exception) {
            // Other exceptions still complete deviceResult, so the awaiting side gets a failure
            // instead of waiting for its timeout.
            handler.enrollmentTracker.trackDeviceEnrollError(e)
            handler.deviceResult.complete(
                DeviceEnrollResult.DeviceEnrollFailure(
                    DeviceEnrollFailureCode.GENERIC_FAILURE,
                    detailedMessage = "Device enrollment exception: ${e.message}",
                ),
            )
        }
    }
}
