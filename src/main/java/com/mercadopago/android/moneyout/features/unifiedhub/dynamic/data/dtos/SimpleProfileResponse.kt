/*
 * Holds a reduced profile payload with only a picture, a title, a subtitle and a description, each
 * nullable.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos.PictureResponse
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * These four keys also appear in ProfileCardResponse, which adds the favorite, deeplink and badge
 * keys.
 */
@Keep
@Model
data class SimpleProfileResponse(
    @SerializedName("picture")
    val pictureResponse: PictureResponse?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("description")
    val description: String?
)
