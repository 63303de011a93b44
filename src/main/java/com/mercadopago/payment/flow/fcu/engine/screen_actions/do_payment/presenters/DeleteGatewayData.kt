/*
 * Clears the stored transaction data for one card token by going through the presenter's view
 * model to the payment services repository of the delete-gateway-data use case.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.presenters

import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentServicesRepositoryImpl
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models.DoPaymentModel

suspend fun DoPaymentPresenter.deleteGatewayData(cardTokenId: String) {
    val model = view as DoPaymentModel
    (model.paymentUseCase.deleteGatewayDataUseCase.paymentServices as PaymentServicesRepositoryImpl)
        .clearTransactionData(cardTokenId)
}
