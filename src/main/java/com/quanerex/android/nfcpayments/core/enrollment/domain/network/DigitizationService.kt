/*
 * Turns a callback-driven card digitization into suspending calls: enroll and enrollDeviceOnly
 * each create a per-session listener, pass it to the caller's starter lambda, then suspend on one
 * of its two deferreds. The listener's callbacks run in the injected scope.
 * onCPSActivationCodeAcquired enrolls the device through the repository and completes the device
 * deferred. onComplete waits on that same deferred and maps its outcome onto the enrollment
 * deferred, so a full enrollment needs both callbacks, with the activation code arriving within
 * the timeout.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.network

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.digitization.model.DigitizationErrorCode
import com.quanerex.android.nfcpayments.core.enrollment.model.DeviceEnrollmentResult
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentResult
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

public class DigitizationService(
    private val enrollmentRepository: EnrollmentRepository,
    private val scope: CoroutineScope
) {

    /**
     * Resumes only once enrollmentResult is completed, which in this class happens only inside
     * onComplete; until then the caller stays suspended.
     */
    suspend fun enroll(
        sessionId: String,
        startDigitization: (DigitizationListener) -> Unit
    ): EnrollmentResult {
        val listener = DigitizationListener(sessionId)
        startDigitization(listener)
        return listener.enrollmentResult.await()
    }

    /**
     * Resumes when the activation-code callback completes deviceEnrollmentResult; if the
     * repository call failed, await rethrows that exception here.
     */
    suspend fun enrollDeviceOnly(
        sessionId: String,
        startDigitization: (DigitizationListener) -> Unit
    ): DeviceEnrollmentResult {
        val listener = DigitizationListener(sessionId)
        startDigitization(listener)
        return listener.deviceEnrollmentResult.await()
    }

    /**
     * Inner so its callbacks can use the outer scope and repository; each deferred takes only its
     * first completion, and later complete calls return false and change nothing.
     */
    inner class DigitizationListener(private val sessionId: String) {
        val enrollmentResult = CompletableDeferred<EnrollmentResult>()
        val deviceEnrollmentResult = CompletableDeferred<DeviceEnrollmentResult>()
        private var digitalCardId: DigitalCardId? = null

        private suspend fun updateDigitalCardId(digitalCardId: DigitalCardId) {
            this.digitalCardId = digitalCardId
        }

        fun onCPSActivationCodeAcquired(cardId: DigitalCardId, activationCode: ByteArray) {
            // Launching lets the callback return at once while the network call runs in the
            // service scope.
            scope.launch {
                Log.d(TAG)
                updateDigitalCardId(cardId)
                try {
                    val result = enrollmentRepository.enrollDevice(sessionId, "full_enrollment", activationCode)
                    NfcTracker.track(
                        "/cards/nfc/enrollment/digitize_card/cps_activation_code_acquired/completed",
                        mapOf("result" to result.toString())
                    )
                    Log.d(TAG)
                    deviceEnrollmentResult.complete(result)
                } catch (e: Exception) {
                    NfcTracker.track(
                        "/cards/nfc/enrollment/digitize_card/cps_activation_code_acquired/error",
                        mapOf(
                            "error_message" to e.message.toString(),
                            "information" to e.cause.toString()
                        )
                    )
                    Log.e(TAG)
                    // Failing the deferred makes both enrollDeviceOnly's await and onComplete's
                    // pending await throw this exception.
                    deviceEnrollmentResult.completeExceptionally(e)
                }
            }
        }

        fun onComplete(digitalCardId: DigitalCardId) {
            scope.launch {
                Log.d(TAG)
                updateDigitalCardId(digitalCardId)
                // A timeout throws TimeoutCancellationException, which is an Exception and so
                // lands in the catch below, as does a failed device enrollment rethrown by await.
                try {
                    // Waits up to 150 seconds for the device enrollment to finish
                    val result = withTimeout(150000L) { deviceEnrollmentResult.await() }
                    NfcTracker.track(
                        "/cards/nfc/enrollment/digitize_card/complete/completed",
                        mapOf("result" to result.toString())
                    )
                    Log.d(TAG)
                    // The when is exhaustive over DeviceEnrollmentResult, and only SUCCESS carries
                    // the card id; for example NEEDS_WIPE becomes Failure(NEEDS_WIPE).
                    val enrollment = when (result) {
                        DeviceEnrollmentResult.SUCCESS -> EnrollmentResult.Success(digitalCardId)
                        DeviceEnrollmentResult.FAILURE ->
                            EnrollmentResult.Failure(DigitizationErrorCode.DEVICE_ENROLLMENT_FAILURE)
                        DeviceEnrollmentResult.CAN_NOT_PROCEED ->
                            EnrollmentResult.Failure(DigitizationErrorCode.CAN_NOT_PROCEED)
                        DeviceEnrollmentResult.NEEDS_WIPE ->
                            EnrollmentResult.Failure(DigitizationErrorCode.NEEDS_WIPE)
                    }
                    enrollmentResult.complete(enrollment)
                } catch (e: Exception) {
                    NfcTracker.track(
                        "/cards/nfc/enrollment/digitize_card/complete/error",
                        mapOf(
                            "error_message" to e.message.toString(),
                            "information" to e.cause.toString()
                        )
                    )
                    Log.e(TAG)
                    // Every error, including a timeout or a device enrollment exception, is
                    // collapsed into UNKNOWN rather than thrown to enroll's caller.
                    enrollmentResult.complete(EnrollmentResult.Failure(DigitizationErrorCode.UNKNOWN))
                }
            }
        }
    }

    private companion object {
        const val TAG = "DigitizationService"
    }
}
