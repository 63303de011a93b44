/*
 * Routes a payment network result to one of two handlers. A success value goes to the success
 * handler with the card reading method. An error goes to the error handler together with
 * finishPaymentFlow, which is only ever handed to the error side.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.network.data.model.NetworkModel
import com.mercadopago.selling.network.extensionsuspend.onError
import com.mercadopago.selling.network.extensionsuspend.onSuccess
import com.mercadopago.selling.payment.plugin.postpayment.domain.usecase.contracts.ProceedWithPaymentResponse

class ProceedWithPaymentResponseUseCase(
    private val onPaymentResponseSuccess: OnPaymentResponseSuccess,
    private val onErrorPaymentResponseError: OnPaymentResponseError,
) : ProceedWithPaymentResponse {
    override suspend fun invoke(
        networkModel: NetworkModel,
        cardReadingMethod: CardReadingMethod,
        finishPaymentFlow: suspend () -> Unit,
    ) {
        networkModel
            .onSuccess { onPaymentResponseSuccess(it, cardReadingMethod) }
            .onError { onErrorPaymentResponseError(it, finishPaymentFlow) }
    }
}
