/*
 * Data for one identification row, with an optional icon URL and a required title, read from the
 * JSON keys icon and title.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.identificationSection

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
