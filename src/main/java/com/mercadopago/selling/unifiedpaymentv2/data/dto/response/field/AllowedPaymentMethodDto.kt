/*
 * Describes one allowed payment method, with nested issuer, payer cost options and security code
 * rules, all optional except the id and the international flag.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field

import com.google.gson.annotations.SerializedName

/**
 * A missing is_international_card key leaves the Boolean false rather than failing the parse.
 */
data class AllowedPaymentMethodDto(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "name") val name: String?,
    @SerializedName(value = "payment_type_id") val paymentTypeId: String?,
    @SerializedName(value = "issuer") val issuer: IssuerDto?,
    @SerializedName(value = "secure_thumbnail") val secureThumbnail: String?,
    @SerializedName(value = "payer_costs") val payerCosts: List<PayerCostsDto>?,
    @SerializedName(value = "security_code") val securityCode: SecurityCodeDto?,
    @SerializedName("is_international_card") val isInternationalCard: Boolean
)
