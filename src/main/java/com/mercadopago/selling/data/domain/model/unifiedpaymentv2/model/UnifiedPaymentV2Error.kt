/*
 * A sealed Exception hierarchy, so a when over it can cover all three cases exhaustively.
 */
package com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model

sealed class UnifiedPaymentV2Error : Exception() {
    object Timeout : UnifiedPaymentV2Error()
    data class MissingInformation(val data: MissingPaymentData) : UnifiedPaymentV2Error()
    object DuplicatedPayment : UnifiedPaymentV2Error()
}
