/*
 * Model for a transfer warning, read from JSON through Gson: required title, body, hierarchy and
 * type strings, plus an optional button, each field mapped from the JSON key of the same name.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.transfer_warning

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class TransferWarningItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("button")
    val button: Button?,
    @SerializedName("hierarchy")
    val hierarchy: String,
    @SerializedName("type")
    val type: String
) {

    /**
     * Both button fields are nullable, so a button can be present with no title or no link.
     */
    @Model
    @Keep
    data class Button(
        @SerializedName("title")
        val title: String?,
        @SerializedName("link")
        val link: String?
    )
}
