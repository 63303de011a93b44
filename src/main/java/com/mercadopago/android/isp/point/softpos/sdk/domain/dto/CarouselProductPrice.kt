/*
 * Describes a carousel product price entry; every field is nullable with a null default, so an
 * instance can be built from any subset of them, and Gson reads imageUrl and shippingImage from
 * snake_case keys.
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CarouselProductPrice (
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
    val track: TrackModel? = null,
)
