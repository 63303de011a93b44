/*
 * Pairs an issuer id and name with a default flag, printed as IssuerModel.
 */
package com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model

data class Issuer2(
    val id: Int,
    val default: Boolean,
    val name: String
) {
    override fun toString(): String = "IssuerModel(id=$id, default=$default, name=$name)"
}
