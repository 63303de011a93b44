/*
 * Describes the JSON body of a unified payment response as Gson reads it, mapping each snake_case
 * key to a Kotlin property covering amount, card, authorization and status details.
 */
package com.mercadopago.selling.unified.payment.data.dto.response

import com.google.gson.annotations.SerializedName
import com.mercadopago.selling.unified.payment.data.dto.response.field.AdditionalInfoDto

/**
 * Visible only inside its module; the nested additional_info object becomes an AdditionalInfoDto,
 * and sendAdvice is false when Kotlin code builds the DTO without passing it.
 */
internal data class UnifiedPaymentResponseDto(
    @SerializedName("transaction_amount") val transactionAmount: String?,
    @SerializedName("additional_info") val additionalInfoDto: AdditionalInfoDto,
    @SerializedName("authorization_code") val authorizationCode: String?,
    @SerializedName("card_number_id") val cardNumberId: String?,
    @SerializedName("last_four_digits") val lastFourDigits: String,
    @SerializedName("payment_id") val paymentId: Long,
    @SerializedName("payment_method_id") val paymentMethodId: String?,
    @SerializedName("payment_method_type") val paymentMethodType: String?,
    @SerializedName("send_advice") val sendAdvice: Boolean = false,
    @SerializedName("status") val status: String,
    @SerializedName("status_detail") val statusDetail: String,
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("card_token_id") val cardTokenId: String?,
    @SerializedName("card_issuer_name") val cardIssuerName: String?,
)
