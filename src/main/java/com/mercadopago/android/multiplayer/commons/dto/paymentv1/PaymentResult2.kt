/*
 * Receives a payment response that Gson deserializes, with SerializedName mapping snake_case keys
 * to properties. Every field is nullable, so a missing key leaves null. Only description is a var,
 * so it can be changed after parsing.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class PaymentResult2(
    val id: String?,
    val version: Int?,
    @SerializedName("payment_type_id")
    val paymentTypeId: String?,
    val status: String?,
    @SerializedName("status_detail")
    val statusDetail: String?,
    @SerializedName("collector_id")
    val collectorId: String?,
    var description: String?,
    @SerializedName("transaction_amount")
    val transactionAmount: BigDecimal?,
    @SerializedName("marketplace_fee")
    val marketplaceFee: BigDecimal?,
    @SerializedName("payment_method_id")
    val paymentMethodId: String?,
    @SerializedName("collector")
    val collector: Collector2?,
    @SerializedName("use_congrats_business_rejected")
    val useCongratsBusinessRejected: Boolean? = false
)
