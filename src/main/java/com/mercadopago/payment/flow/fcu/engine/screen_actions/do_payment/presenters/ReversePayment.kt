/*
 * Asks for a reversal of a posted payment and sends the outcome to the presenter's reversal
 * success or error handler, and both handlers get the original response.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentServicesRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentModel
import com.mercadopago.payment.flow.fcu.utils.network.fold

suspend fun DoPaymentPresenter.reversePayment(paymentPostResponse: PaymentPostResponse) {
    val model = view as DoPaymentModel
    val paymentId = paymentPostResponse.paymentId
    val reversalUseCase = model.paymentUseCase.reversalUseCase
    // The payment id is sent both as itself and as its string form, along with the fixed arguments
    // 5 and 10000L.
    val result = (reversalUseCase.paymentServices as PaymentServicesRepositoryImpl)
        .postReversal(paymentId, paymentId.toString(), 5, 10000L)
    // Neither branch reads the result's payload; each passes the original paymentPostResponse on.
    result.fold(
        { onReversalSuccess(paymentPostResponse) },
        { onReversalError(paymentPostResponse) }
    )
}
