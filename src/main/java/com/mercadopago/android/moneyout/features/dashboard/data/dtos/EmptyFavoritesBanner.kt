/*
 * Holds a banner's title and subtitle, read from the JSON keys of the same names; either is null
 * when absent.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class EmptyFavoritesBanner(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?
)
