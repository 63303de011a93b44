package com.mercadopago.android.cardslist.list.core.infrastructure.api.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.list.core.domain.BannerModel

@Model
class BannerRepresentation(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("secondary_image") val secondaryImage: String?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("chevron_color") val chevronColor: String?,
    @SerializedName("chevron_background_color") val chevronBackgroundColor: String?,
    @SerializedName("action") val action: ActionRepresentation?,
    @SerializedName("tracking") val tracking: Map<String, Any>?
) {
    fun toModel(): BannerModel = BannerModel(
        id,
        type,
        title,
        description,
        image,
        secondaryImage,
        backgroundColor,
        chevronColor,
        chevronBackgroundColor,
        action?.toModel(),
        tracking
    )
}
