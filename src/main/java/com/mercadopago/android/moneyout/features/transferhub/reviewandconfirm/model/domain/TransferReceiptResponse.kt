/*
 * Holds the transfer receipt parsed from JSON by Gson: the transfer's details, an optional
 * destination account, and two button links.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferReceiptResponse(
    val transfer: TransferData,
    @SerializedName("primary_button_link")
    val primaryButtonLink: String,
    @SerializedName("secondary_button_link")
    val secondaryButtonLink: String
) {

    @Keep
    data class TransferData(
        val id: String?,
        @SerializedName("formatted_amount")
        val formattedAmount: String,
        val transferMethod: String,
        val type: String,
        val description: String?,
        val statusDetail: String,
        val datePaid: String,
        val retry: Int?,
        @SerializedName("account_to")
        val accountTo: AccountData?
    ) {
        /**
         * Destination account; absent when the JSON has no account_to.
         */
        @Keep
        data class AccountData(
            val name: String,
            @SerializedName("bank_name")
            val bankName: String
        )
    }
}
