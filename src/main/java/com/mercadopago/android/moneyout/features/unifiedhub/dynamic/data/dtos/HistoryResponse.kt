package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * One transaction of the profile's history card: what the history row shows (title, subtitle,
 * thumbnail) and the action it offers. Every field is null when its key is missing from the JSON.
 */
@Keep
@Model
data class HistoryResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("thumbnail")
    val thumbnail: ThumbnailResponse?,
    @SerializedName("action")
    val action: ActionResponse?,
)
