/*
 * Describes a payment method by a required id, plus an optional name, type, issuer, thumbnail,
 * installment cost list, security code rules and international-card flag.
 */
package com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model

import com.mercadopago.selling.data.domain.model.installments.InstallmentCostModel

data class AllowedPaymentMethod(
    val id: String,
    val name: String?,
    val paymentTypeId: String?,
    val issuer: Issuer2?,
    val secureThumbnail: String?,
    val payerCosts: List<InstallmentCostModel>?,
    val securityCode: SecurityCode2?,
    val isInternationalCard: Boolean?
) {
    /**
     * Output is labelled AllowedPaymentMethodModel, not the class name, and issuer and
     * securityCode print through their own overrides.
     */
    override fun toString(): String =
        "AllowedPaymentMethodModel(id=$id, name=$name, paymentTypeId=$paymentTypeId, issuer=$issuer, " +
            "secureThumbnail=$secureThumbnail, payerCosts=$payerCosts, securityCode=$securityCode, " +
            "isInternationalCard=$isInternationalCard)"
}
