/*
 * Bundles the required actions list with optional card token, security code, allowed methods and
 * Dcc data; UnifiedPaymentV2Error.MissingInformation carries it as its payload.
 */
package com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model

import com.mercadopago.selling.data.domain.model.PaymentAction

data class MissingPaymentData(
    val actions: List<PaymentAction>,
    val cardTokenId: String?,
    val securityCode: SecurityCode2?,
    val allowedPaymentMethods: List<AllowedPaymentMethod>?,
    val dcc: Dcc?
) {
    override fun toString(): String =
        "MissingPaymentDataModel(actions=$actions, cardTokenId=$cardTokenId, securityCode=$securityCode, " +
            "allowedPaymentMethods=$allowedPaymentMethods, dcc=$dcc)"
}
