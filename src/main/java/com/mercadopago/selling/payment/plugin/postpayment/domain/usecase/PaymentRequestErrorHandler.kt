/*
 * Handles a failed payment request: it counts the attempt, maps the API exception to an offline
 * result type, then either runs the request again or passes the failure to the payment error use
 * case. The attempt counter sits in a PaymentAttemptRepository reached through the error use case,
 * and the POI model, base event and retry call are fixed at construction.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.selling.data.domain.model.OfflineResultType
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.network.data.model.ApiException
import com.mercadopago.selling.payment.plugin.postpayment.data.repository.PaymentAttemptRepository
import com.mercadopago.selling.ptm.domain.model.event.fields.PtmPaymentEventModel

internal class PaymentRequestErrorHandler(
    private val useCase: ProceedWithPaymentRequestUseCase,
    private val poiModel: PoiModel,
    private val basePtmPaymentEventModel: PtmPaymentEventModel,
    private val attemptCall: suspend () -> Unit
) : suspend (ApiException) -> Unit {

    override suspend fun invoke(exception: ApiException) {
        // The counter is raised before the retry check reads it. If both data sources share one
        // repository, the first and second failures read 1 and 2 and retry, and the third reads 3
        // and stops.
        val errorUseCase = useCase.handlePaymentRequestErrorUseCase
        (errorUseCase.attemptsDataSource.repository as PaymentAttemptRepository).attempts++
        val errorCause = when {
            exception is ApiException.HttpError.Unauthorized -> OfflineResultType.DEFAULT_CARD_ERROR
            exception is ApiException.NoInternet -> OfflineResultType.NO_INTERNET_ERROR
            // A 423 maps to a possible duplicate only with this exact message; a 423 with any
            // other message falls to IDEMPOTENCY_ERROR and may be retried.
            exception is ApiException.StatusError.WithMessage && exception.code == 423 &&
                exception.errorMessage == "point_possible_duplicated_payment" ->
                OfflineResultType.POINT_POSSIBLE_DUPLICATED_PAYMENT
            exception is ApiException.StatusError.WithMessage && exception.code == 400 &&
                exception.errorMessage == "invalid financing cost" ->
                OfflineResultType.INVALID_FINANCING_COST
            else -> OfflineResultType.IDEMPOTENCY_ERROR
        }
        val retryPolicy = errorUseCase.retryPolicy
        // Only idempotency errors are retried, up to three attempts
        if (errorCause == OfflineResultType.IDEMPOTENCY_ERROR &&
            (retryPolicy.attemptsDataSource.repository as PaymentAttemptRepository).attempts < 3
        ) {
            attemptCall()
        } else {
            // Non-retryable causes, and idempotency errors past the limit, reach the error use
            // case with the original exception.
            errorUseCase.proceedWithPaymentErrorUseCase.invoke(errorCause, poiModel, exception, basePtmPaymentEventModel)
        }
    }
}
