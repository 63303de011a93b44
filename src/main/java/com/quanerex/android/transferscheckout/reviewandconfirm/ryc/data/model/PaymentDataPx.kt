/*
 * Gson-mapped model for one payment's details, nested as a list under payment_data in
 * ReviewAndConfirmRequestBody, with each field bound to a snake_case JSON key. Keep stops
 * shrinkers from stripping the fields that reflection-based serialization reads.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.math.BigDecimal

/**
 * Only paymentTypeId is declared non-null, so a payment may omit its token, installment figures,
 * amounts and card.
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
     * Card holds the nested card details, where brand is required and the last four digits and
     * bank name may be absent.
     */
    @Model
    @Keep
    data class Card(
        @SerializedName("brand") val brand: String,
        @SerializedName("last_four_digits") val lastFourDigits: String?,
        @SerializedName("bank_name") val bankName: String?
    )
}
