/*
 * Gives a security code's length and card location, printed as SecurityCodeModel.
 */
package com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model

data class SecurityCode2(
    val length: Int,
    val cardLocation: String
) {
    override fun toString(): String = "SecurityCodeModel(length=$length, cardLocation=$cardLocation)"
}
