/*
 * Holds the title, subtitle and icon text of a banner; each field is nullable, so an absent key
 * leaves it null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class EmptyFavoritesBanner(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("icon") val icon: String?
)
