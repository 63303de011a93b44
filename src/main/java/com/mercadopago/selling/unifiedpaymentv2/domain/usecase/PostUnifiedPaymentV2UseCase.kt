/*
 * Sends the unified payment POST as a plugin loader. load reads the input from the plugin
 * repository, resets retry state, clears the plugin's payment model, and then runs one attempt.
 * Each attempt tracks a PaymentRequestEvent, posts the input, and passes the resulting
 * NetworkModel to ProceedWithPaymentResponse. That component's callback starts another attempt
 * using input freshly read from the plugin repository. Any failure inside load, including a failed
 * getFeatureData result, comes back as a failed Result from runCatching.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.usecase

import com.quanerex.android.instore.selling.facade.domain.usecase.PostPaymentEventPaths
import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.PostUnifiedPaymentV2Input
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.post.UnifiedPaymentV2PostPlugin
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.PaymentRequestTag
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.event.payment.PaymentRequestEvent
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PostPaymentReportRetryUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.ProceedWithPaymentResponse
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.unifiedpaymentv2.domain.repository.PostUnifiedPaymentReportHttpRepository

internal class PostUnifiedPaymentV2UseCase(
    private val pluginRepository: UnifiedPaymentV2PostPlugin,
    private val httpRepository: PostUnifiedPaymentReportHttpRepository,
    private val resetAttempts: PostPaymentReportRetryUseCase,
    private val proceedWithPaymentResponse: ProceedWithPaymentResponse,
    private val trackUnifiedPaymentRequest: TrackUnifiedPaymentRequestUseCase
) : PluginLoader {

    override suspend fun load(): Result<Unit> {
        return runCatching {
            val postUnifiedPaymentV2Input = pluginRepository.getFeatureData().getOrThrow()
            resetAttempts()
            // Clearing happens after resetAttempts and before any request, so the first attempt
            // starts with no payment model set on the plugin.
            pluginRepository.updatePaymentModel(null)
            // onAttempt returns Unit, which becomes the success value of the Result.
            onAttempt(postUnifiedPaymentV2Input)
        }
    }

    private suspend fun onAttempt(unifiedPaymentV2Input: PostUnifiedPaymentV2Input) {
        // The event is tracked inside doRequest before the POST, so every retry emits its own
        // request event.
        val networkModel = doRequest(unifiedPaymentV2Input)
        // The retry callback reads the input from the plugin repository again
        proceedWithPaymentResponse(
            networkModel = networkModel,
            cardReadingMethod = unifiedPaymentV2Input.cardReadingMethod
        ) { onAttempt(pluginRepository.getFeatureData().getOrThrow()) }
    }

    private suspend fun doRequest(
        unifiedPaymentV2Input: PostUnifiedPaymentV2Input
    ): NetworkModel {
        // The event path provider must be a PostPaymentEventPaths or the cast throws. Its path is
        // sent as the event's states field.
        val eventPath = (trackUnifiedPaymentRequest.paymentEventPathProvider as PostPaymentEventPaths).eventPaths.path

        with(unifiedPaymentV2Input) {
            // cardId is always null, and financeType is reported by its name, or null when absent.
            // The other fields copy the input and its transactionData.
            val paymentRequestEvent = PaymentRequestEvent(
                poiModel = poiModel,
                method = "POST",
                amount = amountInput.value,
                description = description,
                currencyId = currencyId,
                paymentMethodId = paymentMethodId,
                tokenizationType = transactionData.tokenizationType,
                cardId = null,
                financeType = financeType?.name,
                cardIssuerId = cardIssuerId,
                tags = PaymentRequestTag(
                    cardReadingMethod = cardReadingMethod,
                    issuerId = transactionData.issuerId,
                    bankAccountId = transactionData.bankAccountId,
                    fundingSourceId = transactionData.fundingSourceId,
                    bankCode = transactionData.bankCode,
                    caNumber = transactionData.caNumber,
                    nsu = transactionData.nsu,
                    transactionId = transactionData.transactionId,
                    authorizationCode = transactionData.authorizationCode,
                    offlineEmv = transactionData.offlineEmv
                ),
                states = eventPath
            )

            trackUnifiedPaymentRequest.analyticService.track(paymentRequestEvent)

            // The response is returned unchanged so onAttempt can hand it to
            // ProceedWithPaymentResponse.
            return httpRepository.postUnifiedPayment(
                data = unifiedPaymentV2Input
            )
        }
    }
}
