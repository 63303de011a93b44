/*
 * Carries out a payment reversal as a plugin step. It builds the reverse input, calls the reverse
 * endpoint up to a configured number of attempts, and tracks every request and response. The
 * outcome is always thrown as a PaymentError.Reverse: COMPLETED on the first success, or FAILED
 * once the attempts run out. That error is passed to applyReverseError first. For self-service
 * integrations a 40-second timeout wraps the loop, and only COMPLETED escapes it.
 */
package com.mercadopago.selling.payment.plugin.reverse.domain.usecase

import com.quanerex.android.commons.logging.Log
import com.mercadopago.selling.data.domain.model.IntegrationMode
import com.mercadopago.selling.data.domain.model.ReverseResultType
import com.mercadopago.selling.data.domain.model.reverse.ReverseInput
import com.mercadopago.selling.data.plugin.reverse.ReversePlugin
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.network.data.mapper.ApiExceptionMapper
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.Success2
import com.mercadopago.selling.payment.plugin.postpayment.domain.analytics.PostPaymentAnalytics
import com.mercadopago.selling.payment.plugin.reverse.domain.model.ConfigReverseParams
import com.mercadopago.selling.payment.plugin.reverse.domain.model.event.ReverseRequestEvent
import com.mercadopago.selling.payment.plugin.reverse.domain.repository.ReverseRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.ptm.domain.PtmRepository
import com.mercadopago.selling.utils.extensions.orZero
import kotlinx.coroutines.delay
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal class ReversePaymentUseCase(
    private val reversePluginRepository: ReversePlugin,
    private val reverseRepository: ReverseRepository,
    private val ptmRepository: PtmRepository,
    private val trackReverseRequestUseCase: TrackReverseRequestUseCase,
    private val trackReverseResponseUseCase: TrackReverseResponseUseCase,
    paymentEventPathProvider: PostPaymentAnalytics,
    private val configReverseParams: ConfigReverseParams,
    private val trackErrorExceptionMapper: ApiExceptionMapper
) : PluginLoader {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * A failed buildReverseData stops here, before any request or tracking, and becomes the failed
     * Result.
     */
    override suspend fun invoke(): Result<Unit> {
        return runCatching {
            val data = reversePluginRepository.buildReverseData().getOrThrow()
            val isSelfService = data.integrationMode == IntegrationMode.SELF_SERVICE

            applyTimeoutWhen(isSelfService) {
                executeReverse(data)
            }
        }
    }

    private suspend fun executeReverse(
        data: ReverseInput
    ): Result<Unit> {
        var lastException: ApiException? = null
        // attempt is zero-based, so with maxRetryAttempts of 3 the request events carry
        // remainingAttempts 1, 2 and 3. With 0 attempts the loop is skipped and a FAILED error
        // with no tracked error is thrown.
        repeat(configReverseParams.maxRetryAttempts) { attempt ->
            val trackerRequestEvent = ReverseRequestEvent(
                paymentId = data.paymentId.toString(),
                advParams = trackReverseRequestUseCase.trackerRepository.getFeatureData().getOrNull(),
                remainingAttempts = attempt + 1
            )
            trackReverseRequestUseCase.analyticService.track(event = trackerRequestEvent)

            val response = reverseRepository.reverse(
                idempotencyId = data.idempotencyId,
                paymentId = data.paymentId
            )

            when (response) {
                is Success2 -> {
                    val paymentError = PaymentError.Reverse(resultType = ReverseResultType.COMPLETED)
                    reversePluginRepository.applyReverseError(paymentError)
                    trackReverseResponseUseCase.trackResponse(
                        paymentId = response.data.id.toString(),
                        statusCode = 201
                    )
                    // Throwing leaves the repeat loop at once, so no further attempt or delay
                    // follows a success.
                    throw paymentError
                }

                is ApiExceptionWrapper -> {
                    // Only a StatusError carries an HTTP code; any other ApiException is reported
                    // with status 0.
                    trackReverseResponseUseCase.trackResponse(
                        exception = response.exception,
                        statusCode = (response.exception as? ApiException.StatusError)?.code
                            .orZero()
                    )
                    lastException = response.exception
                }
            }
            // This is reached only after a failed attempt, including the last one, so the delay
            // also comes before the FAILED result.
            delay(configReverseParams.delayRequestApi)
        }

        // Only the last attempt's exception is mapped into the tracked error; earlier ones reach
        // analytics only through their response events.
        val trackError = lastException?.let(
            block = trackErrorExceptionMapper::toTrackError
        )
        val paymentError = PaymentError.Reverse(
            resultType = ReverseResultType.FAILED,
            error = trackError
        )
        reversePluginRepository.applyReverseError(paymentError)
        throw paymentError
    }

    /**
     * The value produced by function is discarded, so callers learn the outcome only through
     * exceptions.
     */
    @Throws(PaymentError.Reverse::class)
    private suspend fun <T> applyTimeoutWhen(shouldApply: Boolean, function: suspend () -> T) {
        if (shouldApply.not()) {
            function()
        } else {
            try {
                // On timeout, function is cancelled, whether it is mid-request or in its delay.
                // The cancellation is caught below and the call returns normally, so invoke yields
                // a successful Result.
                withTimeout(40000L) { function() }
            } catch (exception: TimeoutCancellationException) {
                Log.d(ReversePaymentUseCase::class.java.simpleName)
            } catch (exception: PaymentError.Reverse) {
                if (exception.resultType == ReverseResultType.COMPLETED) {
                    throw exception
                }
            }
        }
    }

}
