package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * CarouselProductPrice holds a product's info.
 */
@Model
data class CarouselProductPrice(
    val image: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    val price: TextModel? = null,
    val installment: TextModel? = null,
    val shipping: TextModel? = null,
    @SerializedName("shipping_image")
    val shippingImage: String? = null,
    val description: TextModel? = null,
    val event: EventModel? = null,
    val track: TrackModel? = null
)
