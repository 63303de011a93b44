/*
 * Carries the fields of a payment update, which Gson writes under the snake_case names given in
 * each SerializedName.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.request

import com.google.gson.annotations.SerializedName

internal data class UnifiedPaymentV2PatchBodyRequestDto(
    @SerializedName("device_trx_id")
    private val deviceTrxId: String?,
    @SerializedName("installments")
    private val installments: Int?,
    @SerializedName("issuer_id")
    private val issuerId: String?,
    @SerializedName("payment_method_id")
    private val paymentMethodId: String?,
    @SerializedName("dynamic_currency_conversion")
    private val dynamicCurrencyConversion: Boolean,
    @SerializedName("financing_cost")
    private val financingCost: Byte?,
    @SerializedName("financing_group")
    private val financingGroup: String?
)
