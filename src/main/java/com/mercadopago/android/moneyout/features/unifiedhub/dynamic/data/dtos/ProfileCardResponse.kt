/*
 * Holds the parsed JSON for a profile card: a picture, a title, a subtitle, a description,
 * favorite and badge objects, and an edit link. Every field is nullable, so a missing key becomes
 * null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.PictureResponse
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Two Kotlin names differ from their keys: the JSON key deeplink fills editDeeplink, and favorite
 * fills favoriteResponse.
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
