/*
 * Gson model of a card bin lookup with the card type and an international flag; its JSON keys are
 * camelCase, unlike the snake_case keys of the other response models.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.response

import com.google.gson.annotations.SerializedName

data class LocalBinDto(
    @SerializedName(value = "bin")
    val bin: String,
    @SerializedName(value = "cardType")
    val cardType: String,
    @SerializedName(value = "isInternationalCard")
    val isInternationalCard: Boolean,
)
