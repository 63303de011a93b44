/*
 * Holds the apply-coupon request body built by ApplyCouponBodyMapper: code, key, flow, amount,
 * discount labels and parameters, and one entry per payment method.
 */
package com.mercadopago.android.px.internal.domain.v2.model.apply_coupon

import java.math.BigDecimal

data class ApplyCouponBodyBM(
    val code: String,
    val publicKey: String,
    val flow: String,
    val transactionAmount: BigDecimal,
    val discountConfiguration: DiscountParamsConfigurationBodyBM,
    val paymentMethods: List<PaymentMethodBodyBM>
) {
    data class DiscountParamsConfigurationBodyBM(
        val labels: List<String>,
        val additionalParams: Map<String, String>
    )

    data class PaymentMethodBodyBM(
        val id: String,
        val issuerId: String? = null,
        val bin: String? = null
    )
}
