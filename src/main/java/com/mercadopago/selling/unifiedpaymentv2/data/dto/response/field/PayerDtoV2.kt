/*
 * Payer contact details returned with a payment, held as two non-null strings.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field

import com.google.gson.annotations.SerializedName

data class PayerDtoV2(
    @SerializedName(value = "email") val email: String,
    @SerializedName(value = "phone") val phone: String
)
