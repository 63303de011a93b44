/*
 * Describes a transfer receipt as parsed from JSON with Gson. The outer response pairs optional
 * congrats-screen content and button links with a TransferData block, which may name the
 * destination account through AccountData. Each JSON key is mapped by its @SerializedName, so
 * Kotlin property names can change without altering parsing.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.oldMlb.model.domain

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
     * Nullable fields here may be missing from the response. The share and download formats reuse
     * the congrats ShareTicket.Format type.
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
         * Both account fields are declared non-null.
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
