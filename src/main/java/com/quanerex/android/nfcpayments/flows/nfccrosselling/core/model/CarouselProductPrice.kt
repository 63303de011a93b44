/*
 * Holds the display data for one priced product in a cross-selling carousel, read by Gson. Only
 * price is non-nullable; image_url and shipping_image map from snake_case keys, and an optional
 * EventModel and TrackModel ride along with the item.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.nfcpayments.core.utils.tracker.TrackModel
import com.quanerex.android.nfcpayments.flows.commons.domain.model.EventModel

@Model
data class CarouselProductPrice(
    val image: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    val price: TextModel,
    val installment: TextModel?,
    val shipping: TextModel?,
    @SerializedName("shipping_image")
    val shippingImage: String?,
    val description: TextModel?,
    val event: EventModel?,
    val track: TrackModel?
)
