/*
 * Describes the card object of the payment body, nesting card_present and cardholder data beside
 * the security code.
 */
package com.mercadopago.selling.unified.payment.data.dto.request.field

import com.google.gson.annotations.SerializedName

data class CardDto(
    @SerializedName("card_present") val cardPresentDto: CardPresentDto,
    @SerializedName("cardholder") val cardHolderDto: CardHolderDto,
    @SerializedName("security_code") val securityCode: String
)
