/*
 * Models a JSON block with a title, a list of EntitiesResponse items and one ActionResponse, all
 * filled by Gson.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so an absent key leaves null.
 */
@Keep
@Model
data class AccountsResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("entities") val entities: List<EntitiesResponse>?,
    @SerializedName("action") val action: ActionResponse?,
)
