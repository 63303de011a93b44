package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.header_section

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

// This is a model class for unmarshalling JSON data.
// It only holds data and doesn't make decisions or contain logic.
@Keep
@Model
data class Header(
    @SerializedName("title") val title: String,
    @SerializedName("transfer_amount") val transferAmount: TransferAmount,
    @SerializedName("transfer_description") val transferDescription: String?,
    @SerializedName("transfer_tax") val transferTax: String?
) {

    /**
     * Amount is a Double, so decimal amounts such as 0.10 are stored approximately; the currency
     * symbol is kept separate from it.
     */
    @Keep
    @Model
    data class TransferAmount(
        @SerializedName("currency_symbol") val currencySymbol: String,
        @SerializedName("value") val value: Double
    )
}
