/*
 * Polls the QR payment repository on the IO dispatcher and exposes the outcome as a conflated Flow
 * of Result values. A single job, stored in pollingJob, waits an optional start delay and then
 * calls getPaymentResult in a loop. A success or a non-retryable failure is emitted once and stops
 * the job, while undefined API errors wait one interval and retry. No-internet errors are
 * rethrown, and a null response records a cancel event before emitting a cancellation failure.
 * Closing the flow or calling cancelPolling cancels the job.
 */
package com.mercadopago.selling.qr.domain.usecase.get.method

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.domain.model.qr.QrPaymentInput
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.Failure
import com.mercadopago.selling.network.data.model.Success
import com.mercadopago.selling.qr.domain.event.CancelEvent
import com.mercadopago.selling.qr.domain.model.exception.QrSearchCancelledException
import com.mercadopago.selling.qr.domain.repository.QrPaymentRepository
import com.mercadopago.selling.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class GetQrOrderWithPollingUseCase(
    private val repository: QrPaymentRepository,
    private val analyticService: Analytics2,
    private val dispatchersProvider: DispatcherProvider,
) {
    /**
     * Shared by invoke and cancelPolling; it holds the job of the most recently collected flow, so
     * cancelPolling acts only on that one.
     */
    private var pollingJob: Job? = null
    operator fun invoke(
        pollingTimeInterval: Long,
        input: QrPaymentInput,
        waitTimeToStartPolling: Long?
    ): Flow<Result<String>> =
        callbackFlow {
            pollingJob = launch(dispatchersProvider.ioDispatcher) {
                // The start delay is given in seconds and null means start at once, e.g. 3 becomes
                // a 3000 ms delay.
                delay(TimeUnit.SECONDS.toMillis(waitTimeToStartPolling ?: 0L))
                while (isActive) {
                    when (val response = repository.getPaymentResult()) {
                        is Success -> {
                            send(Result.success(response.data))
                            // Cancelling the job makes isActive false, so the loop ends right
                            // after this emission.
                            cancelPolling()
                        }
                        is Failure -> {
                            // NoInternet is rethrown, which fails the polling job and, through the
                            // callbackFlow scope, ends the flow with that exception.
                            when (response.exception) {
                                is ApiException.NoInternet ->
                                    throw response.exception
                                // Undefined errors are retried after the polling interval
                                is ApiException.Undefined ->
                                   delay(pollingTimeInterval.toDuration(DurationUnit.SECONDS))
                                else -> {
                                    send(Result.failure(response.exception))
                                    cancelPolling()
                                }
                            }
                        }
                        // A null response means the search was cancelled; posId must parse as an
                        // Int or toInt throws before anything is sent.
                        null -> {
                            analyticService.track(
                                CancelEvent(
                                    poiModel = input.poiModel,
                                    cartId = input.cartId,
                                    paymentMethodId = PAYMENT_METHOD_QR,
                                    posId = input.posId.toInt(),
                                    amount = input.amount,
                                    taxCondition = input.taxCondition,
                                    currency = input.currencyId
                                )
                            )
                            send(Result.failure(QrSearchCancelledException()))
                            cancelPolling()
                        }
                    }
                }
            }
            // Keeps the flow open while polling runs; when the collector stops, the job is
            // cancelled and its reference cleared.
            awaitClose { cancelPolling() }
        }.conflate()

    /**
     * A second call finds pollingJob null and does nothing.
     */
    fun cancelPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    companion object {
        private const val PAYMENT_METHOD_QR = "qr"
    }
}
