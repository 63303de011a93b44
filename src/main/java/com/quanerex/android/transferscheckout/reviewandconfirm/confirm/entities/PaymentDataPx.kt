/*
 * Holds one payment entry, and Gson maps each property to the snake_case key in its
 * @SerializedName. Only paymentTypeId is non-nullable, and the nested Card carries the card
 * details.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.confirm.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

/**
 * Amounts use BigDecimal, which keeps decimal values exact instead of rounding them in binary.
 */
@Model
@Keep
data class PaymentDataPx(
    @SerializedName("token") val token: String?,
    @SerializedName("payment_type_id") val paymentTypeId: String,
    @SerializedName("installments") val installments: Int?,
    @SerializedName("installments_amount") val installmentsAmount: BigDecimal?,
    @SerializedName("installment_rate") val installmentRate: BigDecimal?,
    @SerializedName("total_amount") val totalAmount: BigDecimal?,
    @SerializedName("transaction_amount") val transactionAmount: BigDecimal?,
    @SerializedName("card") val card: Card?
) {
    /**
     * In a card, only brand is non-nullable, while lastFourDigits and bankName may be null.
     */
    @Keep
    @Model
    data class Card(
        @SerializedName("brand") val brand: String,
        @SerializedName("last_four_digits") val lastFourDigits: String?,
        @SerializedName("bank_name") val bankName: String?
    )
}
