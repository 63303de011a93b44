/*
 * Gson model of an error body whose fields are all nullable, so any subset of keys may arrive:
 * action strings, a card token id, security code rules, allowed payment methods and dcc data.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.response

import com.google.gson.annotations.SerializedName
import com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field.AllowedPaymentMethodDto
import com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field.SecurityCodeDto
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.dto.DccDto

/**
 * Callers must null-check each field before use, since an absent key leaves it null.
 */
data class UnifiedPaymentV2Error422ResponseDto(
    @SerializedName(value = "actions") val actions: List<String>?,
    @SerializedName(value = "card_token_id") val cardTokenId: String?,
    @SerializedName(value = "security_code") val securityCode: SecurityCodeDto?,
    @SerializedName("allowed_payment_methods") val allowedPaymentMethods: List<AllowedPaymentMethodDto>?,
    @SerializedName(value = "dcc") val dcc: DccDto?
)
