/*
 * Converts the device enrollment outcome into the owner's digitization result for one digital card
 * id. It waits, within a time limit, on DeviceResultAwaitAction. That action reads the same
 * deviceResultDeferred that ActivationCodeAcquiredAction passes its result to, so the two actions
 * meet through that shared value. The outcome is recorded on the enrollment tracker and passed to
 * owner.digitizationResult through l, either as a success carrying the card id or as a failure.
 */
package com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales

import com.quanerex.android.nfcpayments.core.enrollment.tracker.EnrollmentTracker
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DeviceEnrollResult
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DigitizationFailureCode
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DigitizationResult
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

internal class DigitizationCompleteAction(private val owner: ThalesDigitizationListenerV2, private val digitalCardId: String) {
    suspend operator fun invoke() {
        try {
            // Waits up to one minute for the device enrollment result
            val deviceResult = withTimeout(60_000L) {
                // If the deferred is not completed within 60_000 ms, withTimeout throws
                // TimeoutCancellationException, which is handled below.
                DeviceResultAwaitAction(owner).invoke()
            }
            (owner.enrollmentTracker as EnrollmentTracker).trackResult(result = deviceResult)
            when (deviceResult) {
                is DeviceEnrollResult.DeviceEnrollSuccess -> {
                    owner.digitizationResult.l(DigitizationResult.DigitizationSucceeded(digitalCardId = digitalCardId))
                }
                is DeviceEnrollResult.DeviceEnrollFailure -> {
                    // The failure keeps the enrollment failure's message, stores the enrollment
                    // failure code as text in enrollResultDetails, and is reported as
                    // COMMUNICATION_ERROR.
                    owner.digitizationResult.l(
                        DigitizationResult.DigitizationFailure(
                            code = DigitizationFailureCode.COMMUNICATION_ERROR,
                            detailedMessage = deviceResult.detailedMessage,
                            enrollResultDetails = "${deviceResult.code}"
                        )
                    )
                }
            }
        } catch (e: TimeoutCancellationException) {
            (owner.enrollmentTracker as EnrollmentTracker).trackTimeout(e)
            owner.digitizationResult.l(
                DigitizationResult.DigitizationFailure(
                    code = DigitizationFailureCode.DIGITIZATION_TIMEOUT,
                    detailedMessage = null,
                    enrollResultDetails = ""
                )
            )
        } catch (e: CancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so its handler
            // must stay above this one. Any other cancellation is rethrown.
            throw e
        } catch (e: Exception) {
            (owner.enrollmentTracker as EnrollmentTracker).trackTimeout(e)
            owner.digitizationResult.l(
                DigitizationResult.DigitizationFailure(
                    code = DigitizationFailureCode.DIGITIZATION_TIMEOUT,
                    detailedMessage = null,
                    enrollResultDetails = "onComplete observer exception: ${e.message}"
                )
            )
        }
    }
}
