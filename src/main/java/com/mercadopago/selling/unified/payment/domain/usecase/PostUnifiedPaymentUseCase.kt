/*
 * Runs one unified payment. load builds the payment input from the plugin repository, zeroes the
 * post-payment attempt counter, and then hands off to onAttempt. onAttempt tracks a payment
 * request event, posts the payment through PaymentRepository, and passes the response to
 * ProceedWithPaymentResponse. Along with the response it passes a retry callback that repeats
 * onAttempt with the same input. Any exception thrown within load comes back as a failed Result
 * instead of propagating.
 */
package com.mercadopago.selling.unified.payment.domain.usecase

import com.quanerex.android.instore.selling.facade.domain.usecase.PostPaymentEventPaths
import com.mercadopago.selling.data.domain.model.unifiedpayment.UnifiedPaymentInput
import com.mercadopago.selling.data.plugin.unifiedpayment.UnifiedPaymentRepository
import com.mercadopago.selling.payment.plugin.postpayment.data.repository.PostPaymentCounterRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.PaymentRequestTag
import com.mercadopago.selling.payment.plugin.postpayment.domain.model.event.payment.PaymentRequestEvent
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.PostPaymentUseCase
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.PostPaymentContract
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.ProceedWithPaymentResponse
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader
import com.mercadopago.selling.unified.payment.domain.repository.PaymentRepository

class PostUnifiedPaymentUseCase(
    private val unifiedPaymentPluginRepository: UnifiedPaymentRepository,
    private val unifiedPaymentRepository: PaymentRepository,
    private val resetAttempts: PostPaymentContract,
    private val proceedWithPaymentResponse: ProceedWithPaymentResponse,
    private val trackUnifiedPaymentRequest: UnifiedPaymentTracker
) : PluginLoader {

    /**
     * runCatching turns any exception from input creation, the casts or onAttempt into
     * Result.failure; otherwise the result is Result.success(Unit).
     */
    override suspend fun load(): Result<Unit> = runCatching {
        // getOrThrow rethrows a failed creation, so nothing is tracked or posted. The reset on the
        // next line works only when resetAttempts is a PostPaymentUseCase whose repository is a
        // PostPaymentCounterRepository; otherwise the cast throws and load fails.
        val unifiedPaymentInput = unifiedPaymentPluginRepository.createUnifiedPayment().getOrThrow()
        ((resetAttempts as PostPaymentUseCase).repository as PostPaymentCounterRepository).count = 0
        onAttempt(unifiedPaymentInput)
    }

    /**
     * The counter reset lives in load, not here, so retries started through the callback below
     * keep the current count.
     */
    private suspend fun onAttempt(unifiedPaymentInput: UnifiedPaymentInput) {

        // The event is built from the input with the method "POST" and two fixed nulls. The fee is
        // turned into a string or left null, and the card tags come from transactionData. The
        // state path is read by casting paymentEventPathProvider to PostPaymentEventPaths.
        trackUnifiedPaymentRequest.analyticService.track(
            PaymentRequestEvent(
                unifiedPaymentInput.poiModel,
                "POST",
                unifiedPaymentInput.transactionAmount,
                unifiedPaymentInput.description,
                unifiedPaymentInput.currencyId,
                null,
                unifiedPaymentInput.card.info.token,
                null,
                unifiedPaymentInput.financingFeeAmount?.toString(),
                unifiedPaymentInput.cardIssuerId,
                PaymentRequestTag(
                    cardReadingMethod = unifiedPaymentInput.cardReadingMethod,
                    tag50 = unifiedPaymentInput.transactionData.tag50,
                    tag8e = unifiedPaymentInput.transactionData.tag8E,
                    tag95 = unifiedPaymentInput.transactionData.tag95,
                    tag9b = unifiedPaymentInput.transactionData.tag9B,
                    tag9f02 = unifiedPaymentInput.transactionData.tag9F02,
                    tag9f06 = unifiedPaymentInput.transactionData.tag9F06,
                    tag9f12 = unifiedPaymentInput.transactionData.tag9F12,
                    tag9f33 = unifiedPaymentInput.transactionData.tag9F33,
                    tag9f34 = unifiedPaymentInput.transactionData.tag9F34
                ),
                (trackUnifiedPaymentRequest.paymentEventPathProvider as PostPaymentEventPaths).paths.state
            )
        )
        // Tracking runs before posting, so each attempt, retries included, records its own request
        // event.
        val response = unifiedPaymentRepository.postUnifiedPayment(unifiedPaymentInput)

        proceedWithPaymentResponse.invoke(
            response = response,
            cardReadingMethod = unifiedPaymentInput.cardReadingMethod,
            retryPayment = { onAttempt(unifiedPaymentInput) } // for the retry possibility
        )
    }
}
