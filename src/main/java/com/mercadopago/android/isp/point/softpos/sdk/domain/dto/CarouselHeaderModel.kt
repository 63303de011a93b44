/*
 * Models a carousel header as an optional title plus left and right events, which Gson reads from
 * the snake_case keys left_event and right_event.
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CarouselHeaderModel (
    val title: TextModel?,
    @SerializedName("left_event")
    val leftEvent: CarouselHeaderEvent?,
    @SerializedName("right_event")
    val rightEvent: CarouselHeaderEvent?,
)
