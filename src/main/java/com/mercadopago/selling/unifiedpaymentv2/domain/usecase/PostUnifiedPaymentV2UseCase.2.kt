/*
 * Runs the unified payment post as a plugin-loaded step. It reads the input from the plugin
 * repository, sets the post-payment attempt counter to zero and posts the payment over HTTP. The
 * server response goes to proceedWithPaymentResponse along with a callback that reads the input
 * again and posts again, so every retry passes back through onAttempt.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.usecase

import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.PostPaymentInput
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.PostUnifiedPaymentV2PluginRepository
import com.mercadopago.selling.payment.plugin.postpayment.data.repository.PostPaymentCounterRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PostPaymentContract
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.ProceedWithPaymentResponse
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoaderUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.repository.UnifiedPaymentV2Repository

internal class PostUnifiedPaymentV2UseCase(
    private val pluginRepository: PostUnifiedPaymentV2PluginRepository,
    private val httpRepository: UnifiedPaymentV2Repository,
    private val resetAttempts: PostPaymentContract,
    private val proceedWithPaymentResponse: ProceedWithPaymentResponse
) : PluginLoaderUseCase {

    /**
     * Any exception raised inside, such as one from getOrThrow or from the casts, comes back as a
     * failed Result instead of being thrown.
     */
    override suspend fun invoke(): Result<Unit> {
        return runCatching {
            val postPaymentInput = pluginRepository.featureData.getOrThrow()

            // Reset the post-payment retry counter before the first attempt
            ((resetAttempts as PostPaymentUseCase).counterRepository as PostPaymentCounterRepository).attempts = 0
            postPaymentInput.onAttempt()
            Unit
        }
    }

    /**
     * Declared as an extension on the input so that retries can run it on freshly read data. The
     * HTTP post finishes before proceedWithPaymentResponse is called, and each retry sends a new
     * post.
     */
    private suspend fun PostPaymentInput.onAttempt() {
        proceedWithPaymentResponse(
            paymentResponse = httpRepository.postUnifiedPayment(this),
            cardReadingMethod = cardReadingMethod,
            getUpdatedData = {
                // Retries read the latest input from the plugin
                pluginRepository.featureData.getOrThrow().onAttempt()
            }
        )
    }
}
