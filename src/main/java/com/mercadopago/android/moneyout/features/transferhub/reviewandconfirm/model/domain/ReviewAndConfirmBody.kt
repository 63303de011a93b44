/*
 * Gson-mapped payload for the review-and-confirm step, carrying the amount, fee and destination
 * bank account, plus an optional money advance and schedule reason.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.transferhub.amount.model.domain.TransferAmountData

@Keep
data class ReviewAndConfirmBody(
    @SerializedName("money_advance")
    val moneyAdvance: TransferAmountData.MoneyAdvanceData?,
    @SerializedName("fee")
    val fee: Double,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("bank_account")
    val bankAccount: TransferRequest.Account,
    @SerializedName("schedule_reason")
    val scheduleReason: String?
)
