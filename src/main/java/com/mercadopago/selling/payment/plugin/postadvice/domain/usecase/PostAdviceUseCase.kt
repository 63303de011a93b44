/*
 * Sends one post-advice without retrying, tracks the request and its outcome, and passes failed
 * advices to PostAdviceModel.notifyAdvice. If the plugin fails to build the input, getOrThrow
 * rethrows that error. Like any other exception, it is then returned as a failed Result before
 * anything is tracked.
 */
package com.mercadopago.selling.payment.plugin.postadvice.domain.usecase

import com.mercadopago.payment.flow.fcu.core.database.entity.AdviceEntity
import com.mercadopago.selling.data.plugin.postadvice.PostAdvicePlugin
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.Success
import com.mercadopago.selling.payment.plugin.postadvice.domain.model.PostAdviceModel
import com.mercadopago.selling.payment.plugin.postadvice.domain.repository.PostAdviceRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.utils.extensions.orZero

/**
 * Use case to execute the PostAdvice flow and notify the result.
 */
internal class PostAdviceUseCase(
    private val postAdviceRepository: PostAdviceRepository,
    private val postAdvicePluginRepository: PostAdvicePlugin,
    private val paymentAdviceManager: PostAdviceModel,
    private val trackAdviceRequestUseCase: TrackAdviceRequestUseCase,
    private val trackAdviceResponseUseCase: TrackAdviceResponseUseCase
) : PluginLoader {

    override suspend fun invoke(): kotlin.Result<Unit> {
        return runCatching {
            val input = postAdvicePluginRepository.buildPostAdvice().getOrThrow()
            trackAdviceRequestUseCase.trackRequest(paymentId = input.paymentId.toString())

            when (val response = postAdviceRepository.postAdvice(input)) {
                is Success -> {
                    // The fixed 201 is tracked here, not the code carried by the Success response.
                    trackAdviceResponseUseCase.trackResponse(status = SUCCESS_CODE)
                }

                is ApiExceptionWrapper -> {
                    val exception = response.exception

                    // Failures with no status code are tracked as 0.
                    trackAdviceResponseUseCase.trackResponse(status = (exception as? ApiException.StatusError)?.code.orZero())

                    /*
                     * The status error doesn't be stored
                     * because of the check of the limit entry error.
                     */
                    if (exception !is ApiException.StatusError || exception.code != ERROR_CODE_LIMIT_ENTRY) {
                        // Only a StatusError with code 400 is kept out. For example, a 500 status
                        // or a non-status exception is passed on, while a 400 is not. A null
                        // transaction id, isr or icc becomes an empty string in the entity.
                        paymentAdviceManager.notifyAdvice(
                            AdviceEntity(
                                transactionNSU = input.transactionId.orEmpty(),
                                reference = input.isr.orEmpty(),
                                controlCode = input.icc.orEmpty(),
                                paymentId = input.paymentId
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * SUCCESS_CODE is used only for tracking, while ERROR_CODE_LIMIT_ENTRY decides which
         * failures are not stored.
         */
        private const val SUCCESS_CODE = 201
        private const val ERROR_CODE_LIMIT_ENTRY = 400
    }
}
