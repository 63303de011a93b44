/*
 * Model for a transfer receipt response, read from JSON through Gson: an optional congrats screen
 * payload, the transfer details, a required primary button link and an optional secondary one.
 * TransferData holds the transfer itself and nests AccountData for the accountTo account.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.old_mlb.model.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.unifiedhub.congrats.model.AndesCongratsScreenFeedback

@Keep
data class TransferReceiptResponse(
    @SerializedName("congrat")
    val congrat: AndesCongratsScreenFeedback?,
    @SerializedName("transfer")
    val transfer: TransferData,
    @SerializedName("primary_button_link")
    val primaryButtonLink: String,
    @SerializedName("secondary_button_link")
    val secondaryButtonLink: String?
) {
    /**
     * The id, description, date paid, retry count and accountTo account may be absent. The share
     * and download formats reuse the congrats ShareTicket.Format type; the defaults of null for
     * both formats and false for activePreview take effect when the object is built in Kotlin
     * code.
     */
    @Keep
    data class TransferData(
        @SerializedName("id")
        val id: String?,
        @SerializedName("formatted_amount")
        val formattedAmount: String,
        @SerializedName("transfer_method")
        val transferMethod: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("status_detail")
        val statusDetail: String,
        @SerializedName("date_paid")
        val datePaid: String?,
        @SerializedName("retry")
        val retry: Int?,
        @SerializedName("account_to")
        val accountTo: AccountData?,
        @SerializedName("share_format")
        val shareFormat: AndesCongratsScreenFeedback.ShareTicket.Format? = null,
        @SerializedName("download_format")
        val downloadFormat: AndesCongratsScreenFeedback.ShareTicket.Format? = null,
        @SerializedName("active_preview")
        val activePreview: Boolean? = false
    ) {
        /**
         * Name and bank name of the accountTo account, both required strings, read from "name" and
         * "bank_name".
         */
        @Keep
        data class AccountData(
            @SerializedName("name")
            val name: String,
            @SerializedName("bank_name")
            val bankName: String
        )
    }
}
