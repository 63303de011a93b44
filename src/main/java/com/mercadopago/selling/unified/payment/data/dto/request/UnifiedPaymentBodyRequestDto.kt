/*
 * Describes the JSON body of a secure payment request; Gson writes each property under its
 * SerializedName key and nests the card, point of interaction and transaction data objects.
 */
package com.mercadopago.selling.unified.payment.data.dto.request

import com.google.gson.annotations.SerializedName
import com.mercadopago.selling.unified.payment.data.dto.request.field.CardDto
import com.mercadopago.selling.unified.payment.data.dto.request.field.PointOfInteractionDto
import com.mercadopago.selling.unified.payment.data.dto.request.field.TransactionDataDto

/**
 * Amounts are Strings while installments is an Int; under Gson's default settings the nullable
 * pos_id, store_id, processor, financing_fee_amount and total_amount are left out of the JSON when
 * null.
 */
data class UnifiedPaymentBodyRequestDto(
    @SerializedName("transaction_amount") val transactionAmount: String,
    @SerializedName("card") val cardDto: CardDto,
    @SerializedName("description") val description: String,
    @SerializedName("installments") val installments: Int,
    @SerializedName("payment_method_type") val paymentMethodType: String,
    @SerializedName("point_of_interaction") val pointOfInteractionDto: PointOfInteractionDto,
    @SerializedName("transaction_data") val transactionDataDto: TransactionDataDto,
    @SerializedName("do_not_check_duplicates") val doNotCheckDuplicates: Boolean,
    @SerializedName("pos_id") val posId: Long?,
    @SerializedName("store_id") val storeId: Long?,
    @SerializedName("processor") val processor: String?,
    @SerializedName("financing_fee_amount") val financingFeeAmount: String?,
    @SerializedName("total_amount") val totalAmount: String?
)
