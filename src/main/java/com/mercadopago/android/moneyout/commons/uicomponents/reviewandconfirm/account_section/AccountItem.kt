/*
 * Describes one account row read through Gson: a type and label, an optional value, and an
 * optional list of choices, each with an id and title.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.account_section

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class AccountItem(
    @SerializedName("type") val type: String,
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: String?,
    @SerializedName("options") val options: List<Option>? = null
) {
    /**
     * One choice within a row; this is the type handed to the selection callback in
     * AccountSection.
     */
    @Model
    @Keep
    data class Option(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String
    )
}
