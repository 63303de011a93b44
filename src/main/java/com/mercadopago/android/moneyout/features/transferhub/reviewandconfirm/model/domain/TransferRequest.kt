/*
 * Plain data for a transfer request: the transfer details nest the destination Account, which
 * nests the holder's Identification. Only bankId has an explicit JSON key, bank_id.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.transferhub.amount.model.domain.TransferAmountData

@Keep
data class TransferRequest(
    val reason: String?,
    val method: String?,
    val amount: Double,
    val account: Account,
    val moneyAdvance: TransferAmountData.MoneyAdvanceData?,
    val currencySymbol: String?,
    val description: String?,
    val e2eId: String?,
    val additionalInfo: Any?,
    val mode: String?,
    val reasonId: String?,
    val reauthToken: String?,
    val reauthId: String?
) {
    /**
     * In Account, only identification is required; every other field may be null.
     */
    @Keep
    data class Account(
        val id: String?,
        val holder: String?,
        val identification: Identification,
        @SerializedName("bank_id")
        val bankId: String?,
        val bankName: String?,
        val agency: String?,
        val number: String?,
        val type: String?
    ) {
        /**
         * Unlike the other string fields, number and type here cannot be null.
         */
        @Keep
        data class Identification(
            val number: String,
            val type: String
        )
    }
}
