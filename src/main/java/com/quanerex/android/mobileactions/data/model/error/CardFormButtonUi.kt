/*
 * Gson-mapped button of an error screen: its type, label and triggered action.
 */
package com.quanerex.android.mobileactions.data.model.error

import com.google.gson.annotations.SerializedName

data class CardFormButtonUi(
    @SerializedName("type") val type: String,
    @SerializedName("text") val text: String,
    @SerializedName("action") val action: CardFormButtonAction
)
