/*
 * Holds one row of the details list, with icon, title and description read by Gson from JSON keys
 * of the same names.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.detailsSection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class DetailItem(
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
)
