/*
 * Holds one tax entry's payer_condition, which sits in an order's taxes list.
 */
package com.mercadopago.selling.qr.data.dto.post.request.field

import com.google.gson.annotations.SerializedName

data class QrTax(
    @SerializedName("payer_condition") val payerCondition: String
) {
    override fun toString(): String = "QrTaxDto(payerCondition=" + payerCondition + ")"
}
