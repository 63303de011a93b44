/*
 * Describes the JSON body of a payment POST request as an immutable Gson data class. Each property
 * maps to a snake_case key through SerializedName, and card details nest through CardDtoV2 and
 * CardTrackingDtoV2. Under Gson's default settings, null properties are left out of the JSON.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.request

import com.google.gson.annotations.SerializedName
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field.CardDtoV2
import com.mercadopago.selling.unifiedpaymentv2.data.dto.request.field.CardTrackingDtoV2

/**
 * Five fields have no default and cannot be null: currencyID, transactionAmount, transactionFlags,
 * skipCheckDuplicates and deviceTrxId. Every caller must always supply them. Amounts are sent as
 * strings, so their formatting is up to the caller. financingCost and transactionFlags are Byte,
 * which limits them to -128..127. The property dcc is written under the key
 * dynamic_currency_conversion, so renaming it leaves the JSON unchanged.
 */
data class UnifiedPaymentV2PostBodyRequestDto(
    @SerializedName("product_id") val productID: String?,
    @SerializedName("currency_id") val currencyID: String,
    @SerializedName("transaction_amount") val transactionAmount: String,
    @SerializedName("tip_amount") val tipAmount: String?,
    @SerializedName("financing_fee_amount") val financingFeeAmount: String?,
    @SerializedName("total_amount") val totalAmount: String?,
    @SerializedName("installments") val installments: Int?,
    @SerializedName("installments_scheme") val installmentsScheme: String?,
    @SerializedName("installments_amount") val installmentsAmount: String?,
    @SerializedName("issuer_id") val issuerID: Int?,
    @SerializedName("payment_method_id") val paymentMethodID: String?,
    @SerializedName("financing_cost") val financingCost: Byte?,
    @SerializedName("financing_mode") val financingMode: String?,
    @SerializedName("store_id") val storeID: Int?,
    @SerializedName("pos_id") val posID: Int?,
    @SerializedName("description") val description: String?,
    @SerializedName("transaction_flags") val transactionFlags: Byte,
    @SerializedName("processor") val processor: String?,
    @SerializedName("skip_check_duplicates") val skipCheckDuplicates: Boolean,
    @SerializedName("card_token_id") val cardTokenID: String?,
    @SerializedName("card") val card: CardDtoV2?,
    @SerializedName("tracking") val tracking: CardTrackingDtoV2?,
    @SerializedName("three_legs_flow_disabled") val threeLegsFlowDisabled: Boolean?,
    @SerializedName("device_trx_id") val deviceTrxId: String,
    @SerializedName("tax_condition") val taxCondition: String?,
    @SerializedName("dynamic_currency_conversion") val dcc: Boolean?,
    @SerializedName("hash_dcc") val hashDCC: String?,
    @SerializedName("integration_metadata") val integrationMetadata: String?,
    @SerializedName("financing_group") val financingGroup: String?
)
