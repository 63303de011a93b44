package com.mercadopago.android.moneyout.commons.uicomponents.reviewandconfirm.details_section

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

// This is a model class for unmarshalling JSON data.
// It only holds data and doesn't make decisions or contain logic.
@Keep
@Model
data class DetailItem(
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
