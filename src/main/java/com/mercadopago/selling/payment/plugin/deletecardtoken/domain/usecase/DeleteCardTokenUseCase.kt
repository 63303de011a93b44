/*
 * Reads the card token saved for post-payment and tracks a request event. If a token exists, it
 * asks the payment repository to delete it, then tracks the outcome as a response event. Errors
 * thrown inside load end up in the returned Result instead of propagating.
 */
package com.mercadopago.selling.payment.plugin.deletecardtoken.domain.usecase

import com.mercadopago.selling.data.plugin.deletecardtoken.DeleteCardTokenPlugin
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.network.data.model.ApiExceptionWrapper
import com.mercadopago.selling.network.data.model.Success
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PostPaymentSyncRepository
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.utils.extensions.orZero

internal class DeleteCardTokenUseCase(
    private val paymentRepository: PostPaymentSyncRepository,
    private val deleteCardTokenPluginRepository: DeleteCardTokenPlugin,
    private val trackDeleteTokenRequestUseCase: DeleteTokenRequestTracker,
    private val trackDeleteTokenResponseUseCase: DeleteTokenResponseTracker,
) : PluginLoader {

    /**
     * runCatching turns a throw from getOrThrow, the repository or a tracker into a failed Result.
     */
    override suspend fun load(): Result<Unit> = runCatching {
        val cardToken = deleteCardTokenPluginRepository.getDeleteTokenForPostPayment().getOrThrow()

        // This runs before the empty check, so the request event is tracked even when no deletion
        // call follows.
        trackDeleteTokenRequestUseCase.invoke()

        // Without a card token there is nothing to delete.
        if (cardToken.isNullOrEmpty()) return Result.success(Unit)

        // Success always reports 201, whatever the real response code was.
        when (val result = paymentRepository.deleteCardToken(cardToken)) {
            is Success -> trackDeleteTokenResponseUseCase(
                HTTP_SUCCESS,
                RESPONSE_STATUS_SUCCESS
            )

            is ApiExceptionWrapper -> {
                // Only StatusError carries a code. For example, a 404 StatusError is tracked as
                // (404, "failure"), while any other exception is tracked as (0, "failure") through
                // orZero.
                val errorResponse = (result.exception as? ApiException.StatusError)
                trackDeleteTokenResponseUseCase(
                    errorResponse?.code.orZero(),
                    RESPONSE_STATUS_FAILURE
                )
            }
        }
    }

    private companion object {
        private const val HTTP_SUCCESS = 201
        private const val RESPONSE_STATUS_SUCCESS = "success"
        private const val RESPONSE_STATUS_FAILURE = "failure"
    }
}
