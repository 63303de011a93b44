/*
 * Sends a post-advice built by the plugin, tracks each request and response, and retries failures
 * after a fixed delay. invoke builds the input and skips everything if building fails. Otherwise
 * it runs executePostAdvice inside applyTimeout, so the retries and their delays share one 40 s
 * budget. A timeout is logged and swallowed, so the returned Result stays a success; other
 * exceptions become a failed Result.
 */
package com.mercadopago.selling.payment.plugin.postadvice.domain.usecase

import com.mercadopago.selling.data.domain.model.postadvice.PostAdviceInput
import com.mercadopago.selling.data.plugin.postadvice.PostAdvicePlugin
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.Success
import com.mercadopago.selling.payment.plugin.postadvice.domain.repository.PostAdviceRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.utils.extensions.orZero
import com.mercadopago.selling.utils.log.AppLogger
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Use case to execute the PostAdvice - SelfService flow and notify the result.
 */
internal class PostAdviceSelfServiceUseCase(
    private val postAdviceRepository: PostAdviceRepository,
    private val postAdvicePluginRepository: PostAdvicePlugin,
    private val trackAdviceRequestUseCase: TrackAdviceRequestUseCase,
    private val trackAdviceResponseUseCase: TrackAdviceResponseUseCase
) : PluginLoader {

    /**
     * Attempts are counted from initialAttempt up to numberAttempts, so at most four requests are
     * sent; the delay and the timeout are in milliseconds.
     */
    companion object {
        private const val initialAttempt = 0
        private const val numberAttempts = 4
        private const val delayForRetry = 10_000L
        private const val timeOut = 40_000L
    }

    override suspend fun invoke(): kotlin.Result<Unit> {
        return runCatching<Unit> {
            // A failed build is not an error here: the advice is simply skipped.
            postAdvicePluginRepository.buildPostAdvice().onSuccess { input ->
                applyTimeout {
                    executePostAdvice(input)
                }
            }
        }
    }

    private suspend fun executePostAdvice(
        input: PostAdviceInput,
        retryAttempt: Int = initialAttempt
    ) {
        // Ends the recursion: a call with retryAttempt 4 sends nothing.
        if (retryAttempt >= numberAttempts) {
            return
        }
        // Each attempt, first or retry, is tracked as its own request with the same payment id.
        trackAdviceRequestUseCase.trackRequest(paymentId = input.paymentId.toString())

        when (val response = postAdviceRepository.postAdvice(input)) {
            is Success -> {
                trackAdviceResponseUseCase.trackResponse(status = response.code)
            }

            is ApiExceptionWrapper -> {
                // Failures with no status code are tracked as 0. Every failure, the fourth
                // included, waits 10 s before recursing. Four such waits already add up to the 40
                // s timeout, so a run that keeps failing ends by timeout.
                trackAdviceResponseUseCase.trackResponse(status = (response.exception as? ApiException.StatusError)?.code.orZero())
                delay(timeMillis = delayForRetry)
                executePostAdvice(input, retryAttempt.inc())
            }
        }
    }

    private suspend fun applyTimeout(block: suspend () -> Unit) {
        try {
            withTimeout(timeOut) {
                block()
            }
        } catch (e: TimeoutCancellationException) {
            AppLogger.debug(PostAdviceSelfServiceUseCase::class.java.simpleName)
        }
    }
}
