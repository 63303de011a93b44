/*
 * Passes the data of a successful payment request to the success use case. It adds the POI model,
 * read method and base PTM event fixed at construction, so a caller supplies only the payment
 * data.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase

import com.mercadopago.selling.data.domain.model.PaymentData
import com.mercadopago.selling.data.domain.model.PoiModel
import com.mercadopago.selling.ptm.domain.model.event.fields.PtmPaymentEventModel

internal class PaymentSuccessHandler(
    private val useCase: ProceedWithPaymentRequestUseCase,
    private val poiModel: PoiModel,
    private val readMethod: String,
    private val basePtmPaymentEventModel: PtmPaymentEventModel
) : suspend (PaymentData) -> Unit {

    override suspend fun invoke(paymentData: PaymentData) {
        useCase.onPaymentRequestSuccessUseCase.invoke(paymentData, poiModel, readMethod, basePtmPaymentEventModel)
    }
}
