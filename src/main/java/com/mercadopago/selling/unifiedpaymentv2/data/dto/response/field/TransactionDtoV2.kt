/*
 * Carries the transaction part of a payment response, read by Gson, with each field filled from
 * the snake_case JSON key named in its SerializedName annotation.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field

import com.google.gson.annotations.SerializedName

/**
 * PaymentResponseMapper turns availableBalance into a BigDecimal, and an empty string there yields
 * a null balance; the other fields are copied as text.
 */
data class TransactionDtoV2(
    @SerializedName("id")
    val id: String,
    @SerializedName("bin")
    val cardBin: String,
    @SerializedName("last_four_digits")
    val lastFourDigits: String,
    @SerializedName("acquirer")
    val acquirer: String,

    @SerializedName("authorization_code")
    val authorizationCode: String,
    @SerializedName("unique_sequence_number")
    val uniqueSequenceNumber: String,
    @SerializedName("iso_response_code")
    val isoResponseCode: String,
    @SerializedName("available_balance")
    val availableBalance: String,
    @SerializedName("invoice_number")
    val invoiceNumber: String,
    @SerializedName("icc_related_data")
    val iccRelatedData: String
)
