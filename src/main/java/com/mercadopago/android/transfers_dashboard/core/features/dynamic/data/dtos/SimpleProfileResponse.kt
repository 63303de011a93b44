/*
 * Holds a lighter profile entry with the same picture, title, subtitle and description keys as the
 * profile card, but no favorite, badge or link.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.PictureResponse

/**
 * Every field is nullable because Gson leaves any key absent from the JSON as null.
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
