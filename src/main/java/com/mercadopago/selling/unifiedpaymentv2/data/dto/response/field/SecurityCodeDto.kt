/*
 * Gson data holder for a card security code's length and card location.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field

import com.google.gson.annotations.SerializedName

data class SecurityCodeDto(
    @SerializedName("length")
    val length: Int,
    @SerializedName("card_location")
    val cardLocation: String
)
