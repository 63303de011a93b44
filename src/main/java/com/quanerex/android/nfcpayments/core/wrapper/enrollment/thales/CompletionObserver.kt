/*
 * Waits up to DIGITIZATION_TIMEOUT_MS for the result completed into handler.deviceResult, records
 * it with the tracker, and maps it to a DigitizationResult passed to
 * handler.digitizationResults.l. Success yields DigitizationSucceeded with the digital card id as
 * deviceId. An enrollment failure yields a COMMUNICATION_ERROR failure that keeps the partner code
 * and the failure code as a string. A timeout or any other exception yields a DIGITIZATION_TIMEOUT
 * failure, while plain cancellation is rethrown.
 */
package com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales

import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DeviceEnrollResult
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DigitizationFailureCode
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DigitizationResult
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

/**
 * Awaits the device enrollment result with a timeout,
 * publishes digitization results, and handles
 * timeout/cancellation/exception fallbacks.
 */
internal class CompletionObserver(
    private val handler: ThalesDigitizationListenerV1,
    private val digitalCardId: String,
) {
    companion object {
        private const val DIGITIZATION_TIMEOUT_MS = 60_000L
        private const val EMPTY_DEVICE_ID = ""
    }

    suspend fun run() {
        try {
            // withTimeout throws TimeoutCancellationException if DeviceResultAwaiter has not
            // returned within the limit, for example when nothing ever completes deviceResult.
            val result = withTimeout(DIGITIZATION_TIMEOUT_MS) {
                DeviceResultAwaiter(handler).run()
            }
            handler.enrollmentTracker.trackDeviceResultOnComplete(result)
            when (result) {
                is DeviceEnrollResult.DeviceEnrollSuccess -> {
                    handler.digitizationResults.l(
                        DigitizationResult.DigitizationSucceeded(
                            deviceId = digitalCardId,
                        ),
                    )
                }

                is DeviceEnrollResult.DeviceEnrollFailure -> {
                    handler.digitizationResults.l(
                        DigitizationResult.DigitizationFailure(
                            code = DigitizationFailureCode.COMMUNICATION_ERROR,
                            partnerErrorCode = result.partnerErrorCode,
                            providerErrorCode = result.code.toString(),
                        ),
                    )
                }
            }
        } catch (e: TimeoutCancellationException) {
            // This catch must stay ahead of the CancellationException one.
            // TimeoutCancellationException is a subtype of it, so reordering would rethrow
            // timeouts instead of reporting them.
            handler.enrollmentTracker.trackOnCompleteError(e)
            handler.digitizationResults.l(
                DigitizationResult.DigitizationFailure(
                    code = DigitizationFailureCode.DIGITIZATION_TIMEOUT,
                    partnerErrorCode = null,
                    providerErrorCode = EMPTY_DEVICE_ID,
                ),
            )
        } catch (e: CancellationException) {
            // Cancellation of the calling coroutine propagates and is not reported as a
            // digitization failure.
            throw e
        } catch (e: Exception) {
            handler.enrollmentTracker.trackOnCompleteError(e)
            handler.digitizationResults.l(
                DigitizationResult.DigitizationFailure(
                    code = DigitizationFailureCode.DIGITIZATION_TIMEOUT,
                    partnerErrorCode = null,
                    providerErrorCode = "onComplete observer exception: ${e.message}",
                ),
            )
        }
    }
}
