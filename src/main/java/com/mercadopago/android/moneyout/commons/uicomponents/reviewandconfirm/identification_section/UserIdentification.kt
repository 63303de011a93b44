/*
 * Gson model for one identification row: a required title and an optional icon, read from the JSON
 * keys named below.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.identification_section

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class UserIdentification(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String
)
