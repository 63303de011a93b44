/*
 * Gson-mapped model of one account row: a type, a label, an optional value and optional selectable
 * options, each option made of an id and a title.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.accountSection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AccountItem(
    @SerializedName("type")
    val type: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String?,
    @SerializedName("options")
    val options: List<Option>? = null
) {

    /**
     * An option's id is compared with the item's value to choose which option starts selected.
     */
    @Keep
    @Model
    data class Option(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String
    )
}
