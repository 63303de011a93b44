/*
 * Gson-mapped error screen content; TttErrorMapper reads its title, description and first two
 * buttons.
 */
package com.quanerex.android.mobileactions.data.model.error

import com.google.gson.annotations.SerializedName

data class CardFormErrorUi(
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("buttons") val buttons: List<CardFormButtonUi>
)
