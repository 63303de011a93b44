/*
 * Card issuer with a numeric id, a display name and a default flag.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field

import com.google.gson.annotations.SerializedName

/**
 * An id outside the Int range fails parsing.
 */
data class IssuerDto(
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "default") val default: Boolean,
    @SerializedName(value = "name") val name: String
)
