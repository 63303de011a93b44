/*
 * Builds a payment patch request body from a PatchPaymentInput, copying most fields directly and
 * resolving finance type and financing group through FinancingDataSource, each lookup given the
 * input value plus the card reading method.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.mapper

import com.mercadopago.selling.data.domain.model.unifiedpaymentv2.PatchPaymentInput
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.PaymentPatchBodyRequestDto
import com.mercadopago.selling.unifiedpaymentv2.data.provider.FinancingDataSource

class UnifiedPaymentV2PatchRequestMapper internal constructor(private val optionalParametersProvider: FinancingDataSource) {
    /**
     * The two lookups run one after the other in written order, finance type first; an exception
     * from either escapes and no body is built.
     */
    internal suspend fun map(input: PatchPaymentInput): PaymentPatchBodyRequestDto = with(input) {
        PaymentPatchBodyRequestDto(
            deviceTrxId = deviceTrxId,

            installments = installments,

            issuerId = issuerId,

            paymentMethodId = paymentMethodId,

            isDynamicCurrencyConversion = isDynamicCurrencyConversion,

            // OptionalParameters
            financeType = optionalParametersProvider.fetchFinanceType(
                financeType = financeType,
                cardReadingMethod = cardReadingMethod
            ),

            // OptionalParameters
            financingGroup = optionalParametersProvider.fetchFinancingGroup(
                financingGroup = financingGroup,
                cardReadingMethod = cardReadingMethod
            )
        )
    }
}
