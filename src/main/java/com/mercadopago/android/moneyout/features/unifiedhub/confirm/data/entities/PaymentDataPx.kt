/*
 * Carries payment details read from JSON, with each SerializedName key mapping a snake_case field
 * to a property. The nested Card groups the brand, last four digits and bank name. Only
 * paymentTypeId and Card.brand are declared non-nullable, so readers must null-check every other
 * value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

/**
 * Money values are BigDecimal, which keeps decimal amounts exact; serviceFee alone is a String,
 * next to its BigDecimal serviceFeeAmount.
 */
@Keep
@Model
data class PaymentDataPx(
    @SerializedName("token") val token: String?,
    @SerializedName("payment_type_id") val paymentTypeId: String,
    @SerializedName("installments") val installments: Int?,
    @SerializedName("installments_amount") val installmentsAmount: BigDecimal?,
    @SerializedName("installment_rate") val installmentRate: BigDecimal?,
    @SerializedName("total_amount") val totalAmount: BigDecimal?,
    @SerializedName("transaction_amount") val transactionAmount: BigDecimal?,
    @SerializedName("card") val card: Card?,
    @SerializedName("service_fee") val serviceFee: String?,
    @SerializedName("service_fee_amount") val serviceFeeAmount: BigDecimal?
) {

    @Keep
    @Model
    data class Card(
        @SerializedName("brand") val brand: String,
        @SerializedName("last_four_digits") val lastFourDigits: String?,
        @SerializedName("bank_name") val bankName: String?
    )
}
