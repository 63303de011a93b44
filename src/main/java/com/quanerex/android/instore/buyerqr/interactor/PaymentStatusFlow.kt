/*
 * Polls the payment status endpoint in a loop inside a cold flow. The shared flag lets the success
 * handler stop the loop and emit the final response. The error and exception handlers either wait
 * before the next request or throw, which ends the flow.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.PaymentStatusResponse
import com.quanerex.android.instore.core.utils.DensityUtils
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onException
import com.quanerex.android.restclient.extension.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

/**
 * Builds the polling flow that fetches the payment status until a terminal state is reached.
 */
internal fun RestRetrievePaymentStatusNewInteractor.paymentStatusFlow(
    from: String,
    deviceId: String
): Flow<PaymentStatusResponse?> = flow {

    // A mutable box, so the handler can clear the flag the loop reads.
    val retryAttempt = Ref.BooleanRef()
        .apply { element = true }

    // Only the success handler clears the flag; failures exit by throwing.
    while (retryAttempt.element) {
        // Recomputed on every pass from pollingIntervalFactor.
        val density = DensityUtils.getDensity(pollingIntervalFactor)
        payerTokenApi.getPaymentStatus(
            density,
            from,
            deviceId
        ).onSuccess {
            // The handler waits for the response's retry time or emits through this collector.
            handlePaymentStatusResponse(
                response = it,
                deviceId = deviceId,
                retryAttempt = retryAttempt,
                flow = this
            )
        }.onException {
            // This rethrows the cause when polling should stop.
            handleException(it)
        }.onError { code, error ->
            handleError(code, error)
        }
    }
}
