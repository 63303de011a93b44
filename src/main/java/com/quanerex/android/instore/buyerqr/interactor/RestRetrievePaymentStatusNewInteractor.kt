/*
 * Polls the payment status endpoint in a flow, emitting each response, until a status other than
 * "other" arrives or a call fails. pollingEnabled and lastPollDelay are instance fields shared by
 * every flow from one instance, and each execute collection resets them.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.PaymentStatusResponse
import com.quanerex.android.instore.buyerqr.repository.api.BuyerQrApi
import com.quanerex.android.instore.core.smarttokenization.SmartTokenizationContract
import com.quanerex.android.restclient.extension.onError
import com.quanerex.android.restclient.extension.onException
import com.quanerex.android.restclient.extension.onSuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Interactor responsible for polling payment status.
 */
internal class RestRetrievePaymentStatusNewInteractor(
    private val payerTokenApi: BuyerQrApi,
    private val pollingIntervalFactor: Float,
    private val smartTokenizationEngine: SmartTokenizationContract,
    private val invalidEscService: InvalidEscService,
) : BuyerQrInteractorObserver {

    private var pollingEnabled: Boolean = false
    /**
     * Set only to null in this class, so toPollingDelay always falls back to its default.
     */
    private var lastPollDelay: Long? = null

    /**
     * Executes the payment status polling flow.
     */
    override fun execute(paymentId: String?, accessToken: String?): Flow<PaymentStatusResponse?> = flow {
        pollingEnabled = true
        lastPollDelay = null

        do {
            var response: PaymentStatusResponse? = null
            lastPollDelay = null

            payerTokenApi.checkPaymentStatus(paymentId, accessToken)
                .onSuccess { data ->
                    response = data
                }
                .onError {
                    // A failed call ends polling after this round; response stays null and is
                    // still emitted.
                    pollingEnabled = false
                }
                .onException {
                    pollingEnabled = false
                }

            emit(response)

            if (shouldContinuePolling(response)) {
                // With lastPollDelay null the base is 1,000 ms; a pollingIntervalFactor of 1.5
                // gives a 1,500 ms wait.
                delay(toPollingDelay(lastPollDelay).times(pollingIntervalFactor.toDouble()))
            }
        } while (shouldContinuePolling(response))
    }

    private fun toPollingDelay(delay: Long?): Duration {
        // Null, zero or negative values all become one second.
        return if (delay == null || delay <= 0L) {
            1_000L.toDuration(DurationUnit.MILLISECONDS)
        } else {
            delay.toDuration(DurationUnit.MILLISECONDS)
        }
    }

    /**
     * Polling goes on while enabled and the response is null or has status "other"; a status such
     * as "approved" stops it.
     */
    private fun shouldContinuePolling(
        response: PaymentStatusResponse?,
    ): Boolean =
        pollingEnabled &&
            (response == null || "other" == response.status)
}
