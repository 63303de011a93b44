/*
 * Reports a failed payment attempt. Each call takes the error and the retry state, marks the
 * payment flow with the measurement mediator and sends a payment-error event. The clock, mediator
 * and tracker it uses all belong to the repository adapter.
 */
package com.quanerex.android.instore.fastcheckout.repository

import com.quanerex.android.instore.commons.retry.RetryInfo
import com.quanerex.android.instore.core.utils.ErrorUtils
import com.quanerex.android.instore.core.utils.MeasurableFlowType
import com.quanerex.android.instore.core.utils.ThrowableUtils
import java.util.Locale

internal class PaymentErrorTracker(
    private val adapter: FastCheckoutRepositoryAdapter,
    private val flowName: String,
    private val startTime: Long
) : (Throwable, RetryInfo) -> Unit {

    override fun invoke(error: Throwable, retryInfo: RetryInfo) {
        adapter.apply {
            val errorCode = ErrorUtils.getHttpStatusCode(error)
            val errorMessage = ThrowableUtils.getErrorMessage(error)
            // Elapsed time since the startTime given at construction; for example, starting at
            // 1000 and failing at 1750 gives 750 ms.
            val flowTime = timeInMillisProvider.currentTimeMillis() - startTime
            measureTimeMediator.measureFlow(MeasurableFlowType.PAYMENT)
            eventTracker.trackPaymentError(
                errorCode = errorCode,
                errorUrl = errorMessage,
                retrying = retryInfo.retrying,
                retryCount = retryInfo.remainingAttempts,
                flowTimeInMillis = flowTime,
                flowName = flowName.lowercase(Locale.ROOT),
                origin = "fast_checkout"
            )
        }
    }
}
