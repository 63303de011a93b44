/*
 * Models the header parsed by Gson: a required title and nested transfer amount, plus a
 * description and tax that may be null.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.headerSection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Header(
    @SerializedName("title") val title: String,
    @SerializedName("transfer_amount") val transferAmount: TransferAmount,
    @SerializedName("transfer_description") val transferDescription: String?,
    @SerializedName("transfer_tax") val transferTax: String?,
) {
    /**
     * The amount is a Double value, with its currency symbol kept in a separate field.
     */
    @Model
    @Keep
    data class TransferAmount(
        @SerializedName("currency_symbol") val currencySymbol: String,
        @SerializedName("value") val value: Double)
}
