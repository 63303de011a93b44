/*
 * Enrolls the device using the owner's card id and the activation code bytes held by this action,
 * records the outcome on the owner's enrollment tracker, and passes a DeviceEnrollResult to the
 * owner's deviceResultDeferred through Q, which is where DeviceResultAwaitAction waits for it.
 */
package com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales

import com.quanerex.android.nfcpayments.core.enrollment.tracker.EnrollmentTracker
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DeviceEnrollFailureCode
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DeviceEnrollResult
import java.util.concurrent.CancellationException

internal class ActivationCodeAcquiredAction(
    private val owner: ThalesDigitizationListenerV2,
    private val activationCodeCopy: ByteArray
) {
    suspend operator fun invoke() {
        try {
            val deviceResult = (owner.deviceEnroller as DeviceEnrollerImpl).enroll(
                owner.tokenRequest.cardId,
                activationCodeCopy
            )
            (owner.enrollmentTracker as EnrollmentTracker).trackSuccess(deviceResult)
            owner.deviceResultDeferred.Q(deviceResult)
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than turned into a failure result, so the calling
            // coroutine still ends as cancelled.
            throw e
        } catch (e: Exception) {
            (owner.enrollmentTracker as EnrollmentTracker).trackError(e)
            // Any other exception is reported as a GENERIC_FAILURE result that carries the
            // exception's message.
            owner.deviceResultDeferred.Q(
                DeviceEnrollResult.DeviceEnrollFailure(
                    code = DeviceEnrollFailureCode.GENERIC_FAILURE,
                    detailedMessage = "Device enrollment exception: ${e.message}"
                )
            )
        }
    }
}
