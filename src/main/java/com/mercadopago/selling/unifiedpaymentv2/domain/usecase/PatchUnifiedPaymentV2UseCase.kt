/*
 * Sends a payment PATCH as a plugin-loader step. It reads the patch input from the plugin, tracks
 * a request event, and zeroes the shared post-payment attempt counter. It then issues the request
 * and hands the response to ProceedWithPaymentResponse. Any exception, including a failed
 * featureData result or a failed cast, is caught by runCatching and returned as a failed Result.
 */
package com.mercadopago.selling.unifiedpaymentv2.domain.usecase

import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.PatchPaymentInput
import com.mercadopago.selling.data.plugin.unifiedpaymentv2.patch.PatchUnifiedPaymentV2Plugin
import com.mercadopago.selling.payment.plugin.postpayment.data.repository.PostPaymentCounterRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PostPaymentContract
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.ProceedWithPaymentResponse
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoaderUseCase
import com.mercadopago.selling.unifiedpaymentv2.domain.model.event.PatchPaymentRequestEvent
import com.mercadopago.selling.unifiedpaymentv2.domain.repository.UnifiedPaymentV2Repository

internal class PatchUnifiedPaymentV2UseCase(
    private val pluginRepository: PatchUnifiedPaymentV2Plugin,
    private val httpRepository: UnifiedPaymentV2Repository,
    private val resetAttempts: PostPaymentContract,
    private val proceedWithPaymentResponse: ProceedWithPaymentResponse,
    private val trackUnifiedPaymentRequest: TrackUnifiedPaymentRequestUseCase
) : PluginLoaderUseCase {

    override suspend fun invoke(): Result<Unit> {
        return runCatching {
            val patchPaymentInput = pluginRepository.featureData.getOrThrow()

            val event = PatchPaymentRequestEvent(
                patchPaymentInput.installments,
                patchPaymentInput.paymentMethodId,
                patchPaymentInput.poiModel
            )
            trackUnifiedPaymentRequest.analyticService.track(event)

            // Reset the post-payment retry counter before the first attempt
            ((resetAttempts as PostPaymentUseCase).counterRepository as PostPaymentCounterRepository).attempts = 0
            // The counter is zeroed before this first call, so attempts counted during an earlier
            // payment are not carried into this one.
            patchPaymentInput.onAttempt()
            // Returning Unit makes the runCatching block yield Result<Unit> on success.
            Unit
        }
    }

    /**
     * Each attempt makes a fresh PATCH call with the same receiver input. A retry started through
     * getUpdatedData therefore resends the unchanged payload instead of reading featureData again.
     */
    private suspend fun PatchPaymentInput.onAttempt() {
        proceedWithPaymentResponse(
            paymentResponse = httpRepository.patchUnifiedPayment(this),
            cardReadingMethod = cardReadingMethod,
            getUpdatedData = {
                onAttempt()
            }
        )
    }
}
