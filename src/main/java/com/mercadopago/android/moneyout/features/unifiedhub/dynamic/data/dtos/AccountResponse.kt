/*
 * Describes one account entry for Gson to read from JSON, with each property bound to its
 * snake_case key; every property is nullable, so a missing key leaves that property null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.IconResponse
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson reaches through
 * reflection.
 */
@Keep
@Model
data class AccountResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("first_subtitle")
    val firstSubtitle: String?,
    @SerializedName("second_subtitle")
    val secondSubtitle: String?,
    @SerializedName("thumbnail")
    val thumbnailResponse: ThumbnailResponse?,
    @SerializedName("icon")
    val iconResponse: IconResponse?,
    @SerializedName("navigation")
    val navigationResponse: NavigationResponse?,
    @SerializedName("has_contingency")
    val hasContingency: Boolean?,
    @SerializedName("badge")
    val badge: String?,
)
