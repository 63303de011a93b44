/*
 * Gson model of the body that RemotePaymentMethodsDataSource wraps in its Result.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.dto

import com.google.gson.annotations.SerializedName
import com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field.AllowedPaymentMethodDto

/**
 * The JSON key dcc maps to dccDetails; all three fields are nullable, so a response lacking any of
 * them still deserializes.
 */
data class SearchPaymentMethodsResponseDto(
    @SerializedName("actions")
    val actions: List<String>?,
    @SerializedName("allowed_payment_methods")
    val allowedPaymentMethods: List<AllowedPaymentMethodDto>?,
    @SerializedName("dcc")
    val dccDetails: DCCDto?
)
