package com.quanerex.android.transferscheckout.checkout.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.transferscheckout.commons.utils.Generated

@Generated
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

    data class TransferData(
        @SerializedName("id")
        private val id: String?,
        @SerializedName("formatted_amount")
        private val formattedAmount: String,
        @SerializedName("transfer_method")
        private val transferMethod: String,
        @SerializedName("type")
        private val type: String,
        @SerializedName("description")
        private val description: String?,
        @SerializedName("status_detail")
        private val statusDetail: String,
        @SerializedName("date_paid")
        private val datePaid: String?,
        @SerializedName("retry")
        private val retry: Int?,
        @SerializedName("account_to")
        private val accountTo: AccountData?,
        @SerializedName("share_format")
        private val shareFormat: Format? = null,
        @SerializedName("download_format")
        private val downloadFormat: Format? = null,
        @SerializedName("active_preview")
        private val activePreview: Boolean? = false
    ) {

        data class AccountData(
            @SerializedName("name")
            private val name: String,
            @SerializedName("bank_name")
            private val bankName: String
        )

        enum class Format {
            @SerializedName("image")
            IMAGE,
            @SerializedName("pdf")
            PDF
        }
    }
}
