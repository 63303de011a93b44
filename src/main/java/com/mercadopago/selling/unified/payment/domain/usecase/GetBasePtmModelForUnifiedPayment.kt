/*
 * Builds a deferred factory for a PTM payment event model. It combines the unified payment input
 * with the payment returned by a status request. Nothing is read until the returned lambda is
 * called, and each call makes a new model.
 */
package com.mercadopago.selling.unified.payment.domain.usecase

import com.mercadopago.selling.data.domain.model.PaymentData
import com.mercadopago.selling.data.domain.model.unifiedpayment.UnifiedPaymentInput
import com.mercadopago.selling.network.data.model.NetworkResult
import com.mercadopago.selling.network.data.model.NetworkSuccess
import com.mercadopago.selling.ptm.domain.mapper.PinModeMapper
import com.mercadopago.selling.ptm.domain.model.event.fields.PaymentSystem
import com.mercadopago.selling.ptm.domain.model.event.fields.PtmPaymentEventModel

class GetBasePtmModelForUnifiedPayment(
    private val pinModeMapper: PinModeMapper,
) {
    /**
     * Only a NetworkSuccess supplies payment data. Any other result, or null data, leaves
     * currencyId null and turns paymentId into the text "null", while id 123 gives "123".
     */
    operator fun invoke(
        paymentStatusResource: NetworkResult,
        unifiedPaymentInput: UnifiedPaymentInput,
    ): () -> PtmPaymentEventModel = {
        val paymentData = (paymentStatusResource as? NetworkSuccess<PaymentData?>)?.data

        unifiedPaymentInput.let {
            PtmPaymentEventModel(
                paymentId = "${paymentData?.id}",
                transactionAmount = it.transactionAmount,
                paymentTypeId = it.paymentTypeId,
                paymentMethodId = it.paymentMethodId,
                currencyId = paymentData?.currencyId,
                externalPOSId = it.tag,
                sellingApp = it.metadata.flowInfo.sellingApp,
                rootId = it.metadata.flowInfo.rootId,
                workFlow = it.metadata.flowInfo.workFlow,
                pinMode = pinModeMapper.map(it.pinMode),
                installments = it.installments,
                paymentSystem = PaymentSystem.UNIFIED_PAYMENT_V1,
            )
        }
    }
}
