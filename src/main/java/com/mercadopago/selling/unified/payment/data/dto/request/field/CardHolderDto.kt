/*
 * Wraps the optional cardholder name as the body's cardholder object.
 */
package com.mercadopago.selling.unified.payment.data.dto.request.field

import com.google.gson.annotations.SerializedName

data class CardHolderDto(
    @SerializedName("name") val name: String?
)
