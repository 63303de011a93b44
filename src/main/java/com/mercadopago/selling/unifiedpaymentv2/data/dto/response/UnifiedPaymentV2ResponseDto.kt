/*
 * Gson model of a payment result: ids, status and status detail, the payment method, nested
 * transaction and payer objects, and a send_advice flag.
 */
package com.mercadopago.selling.unifiedpaymentv2.data.dto.response

import com.google.gson.annotations.SerializedName
import com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field.PayerDtoV2
import com.mercadopago.selling.unifiedpaymentv2.data.dto.response.field.TransactionDtoV2

/**
 * Only paymentTypeId is declared nullable, and creationDate stays a raw string; Gson fills fields
 * reflectively, so a missing key can still leave a non-null property null.
 */
data class UnifiedPaymentV2ResponseDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("status_detail")
    val statusDetail: String,
    @SerializedName("creation_date")
    val creationDate: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    @SerializedName("payment_type_id")
    val paymentTypeId: String?,
    @SerializedName("transaction")
    val transaction: TransactionDtoV2,
    @SerializedName("send_advice")
    val sendAdvice: Boolean,
    @SerializedName("payer")
    val payer: PayerDtoV2
)
