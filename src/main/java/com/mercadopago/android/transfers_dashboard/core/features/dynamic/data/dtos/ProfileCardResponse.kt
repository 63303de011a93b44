/*
 * Holds one profile card as Gson reads it from JSON: picture, title, subtitle, favorite, badge,
 * description and a link, each nullable so that absent keys stay null.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.PictureResponse

/**
 * The JSON key deeplink fills editDeeplink; parsing matches the SerializedName keys, not the
 * Kotlin property names.
 */
@Keep
@Model
data class ProfileCardResponse(
    @SerializedName("picture")
    val pictureResponse: PictureResponse?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("favorite")
    val favoriteResponse: FavoriteResponse?,
    @SerializedName("deeplink")
    val editDeeplink: String?,
    @SerializedName("badge")
    val badgeResponse: BadgeResponse?,
    @SerializedName("description")
    val description: String?
)
