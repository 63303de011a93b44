/*
 * Order details for a QR post, where only amount is non-null.
 */
package com.mercadopago.selling.qr.data.dto.post.request.field

import com.google.gson.annotations.SerializedName

data class Order2(
    @SerializedName("description") val description: String?,
    @SerializedName("amount") val amount: String,
    @SerializedName("taxes") val taxes: List<QrTax>?,
    @SerializedName("currency_id") val currencyId: String?,
    @SerializedName("external_reference") val externalReference: String?
) {
    override fun toString(): String =
        "OrderDto(description=" + description + ", amount=" + amount + ", taxes=" + taxes +
            ", currencyId=" + currencyId + ", externalReference=" + externalReference + ")"
}
