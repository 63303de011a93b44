/*
 * Runs one digitization attempt and waits for its outcome. It builds a handler around a shared
 * CompletableDeferred and passes that handler, the session's data and the request's device to the
 * digitizer's enrollment handler. It then waits for the handler to complete the deferred. A
 * feature flag picks the handler type. A five-minute timeout becomes a DIGITIZATION_TIMEOUT
 * failure, and other cancellations propagate. On exit, if the scope is cancelled and the handler
 * needs fallback, the stored activation code is cleared.
 */
package com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales

import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlags
import com.quanerex.android.nfcpayments.core.enrollment.domain.activationCode.ActivationCodeRepositoryImpl
import com.quanerex.android.nfcpayments.core.enrollment.v2.pipeline.EnrollmentRequest
import com.quanerex.android.nfcpayments.core.enrollment.v2.pipeline.PipelineKeys
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DigitizationFailureCode
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.DigitizationResult
import com.quanerex.android.nfcpayments.core.wrapper.enrollment.model.EnrollmentSession
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import util.h.xy.bb.v

internal suspend fun CoroutineScope.executeDigitization(
    digitizer: GreenFlowDigitizer,
    request: EnrollmentRequest
): DigitizationResult {
    // This deferred is how the handler reports the outcome; the function returns only after the
    // handler completes it or the timeout fires.
    val finalResult = CompletableDeferred<DigitizationResult>()

    // Both handler kinds get the same deferred, enroller, repository, request, clock and this
    // scope; they differ only in the settings object passed.
    val handler =
        if (FeatureFlags.isEnabled()) {
            DigitizationHandler(
                finalResult = finalResult,
                deviceEnroller = digitizer.deviceEnroller,
                activationCodeRepository = digitizer.activationCodeRepository,
                enrollmentRequest = request,
                coroutineScope = this,
                digitizationSettings = digitizer.digitizationSettings,
                time = digitizer.clock
            )
        } else {
            FallbackEnrollmentHandler(
                finalResult = finalResult,
                deviceEnroller = digitizer.deviceEnroller,
                activationCodeRepository = digitizer.activationCodeRepository,
                enrollmentRequest = request,
                coroutineScope = this,
                timeOutSettings = digitizer.fallbackSettings,
                time = digitizer.clock
            )
        }
    try {
        // If no session is stored, digitalData ends up null and is still passed to the enrollment
        // handler.
        val session = request.pipeline.values[PipelineKeys.session] as EnrollmentSession?

        val digitalData = (session?.data() as? v)?.accept()

        digitizer.enrollmentHandler(digitalData, request.device, handler)

        // Waits up to five minutes for the handler to complete the result.
        return withTimeout(300_000L) {
            finalResult.await()
        }
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is a CancellationException, so this catch must precede the
        // next one or timeouts would be rethrown.
        return DigitizationResult.Failure(DigitizationFailureCode.DIGITIZATION_TIMEOUT, null, "")
    } catch (e: CancellationException) {
        throw e
    } finally {
        // withTimeout cancels only its own block, so a timeout alone leaves isActive true and
        // keeps the code; the cast requires the repository to be ActivationCodeRepositoryImpl.
        if (!isActive && handler.isFallbackNeeded()) {
            (digitizer.activationCodeRepository as ActivationCodeRepositoryImpl).clearActivationCode()
        }
    }
}
